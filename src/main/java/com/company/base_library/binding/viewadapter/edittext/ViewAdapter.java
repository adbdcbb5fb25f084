/*
 * Binding adapters connect an EditText's text changes, editor actions, focus, input filters and
 * selection menu to data-binding attributes and BindingCommands. Most adapters attach an anonymous
 * TextWatcher that passes the current text as a String to the bound command, and some rewrite the
 * text first. Only focusEditTextAndShowKeyboard keeps state: a static WeakHashMap from each
 * EditText to the watcher it last attached, so rebinding swaps that watcher out instead of adding
 * another. Adapters that rewrite text do it inside watcher callbacks, so their edits re-enter
 * those callbacks before the outer call returns.
 */
package com.company.base_library.binding.viewadapter.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import com.company.base_library.binding.command.BindingCommand;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

public class ViewAdapter {

    /**
     * Holds the watcher that focusEditTextAndShowKeyboard attached to each EditText. The keys are
     * weak, so an entry can go once its EditText is no longer referenced anywhere else.
     */
    private static final Map<EditText, TextWatcher> TEXT_CHANGED_WATCHERS = new WeakHashMap<>();

    /**
     * 文字输入修改监听
     */
    @BindingAdapter(value = "textChanged", requireAll = false)
    public static void addTextChangedListener(final EditText editText, final BindingCommand<String> textChanged) {
        // Reports the whole text, not just the changed span, while each edit is applied. A null
        // command is skipped.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //修改和倒入值发生改变
                if (textChanged != null) {
                    textChanged.execute(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * afterTextChanged
     */
    @BindingAdapter(value = "afterTextChanged", requireAll = false)
    public static void addAfterTextChangedListener(final EditText editText, final BindingCommand<String> textChanged) {
        // Works like textChanged but reports from afterTextChanged, once the Editable already
        // holds the finished edit.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String contents = editable.toString();
                if (textChanged != null) {
                    textChanged.execute(contents);
                }
            }
        });

    }

    /**
     * Both attributes must be set. Removal only detaches a watcher if the very same TextWatcher
     * instance was added earlier, so the bound object must stay the same between bindings.
     */
    @BindingAdapter(value = {"textChangedOn", "bindTextWatcher"}, requireAll = true)
    public static void bindTextWatcher(EditText editText, boolean on, TextWatcher textWatcher) {
        if (on) {
            editText.addTextChangedListener(textWatcher);
        } else {
            editText.removeTextChangedListener(textWatcher);
        }
    }

    @BindingAdapter(value = {"bindInputFilter"}, requireAll = false)
    public static void bindInputFilter(EditText editText, InputFilter inputFilter) {
        // Replaces every filter on the field with this single one, so filters set before, such as
        // a maxLength from XML, are dropped.
        editText.setFilters(new InputFilter[]{inputFilter});
    }

    /**
     * Keeps at most one watcher from this adapter on each EditText. The previous watcher is looked
     * up and detached first, and a new one is attached and recorded only when on is true, so
     * binding on=false just detaches.
     */
    @BindingAdapter(value = {"textChangedOn", "textChanged"}, requireAll = true)
    public static void focusEditTextAndShowKeyboard(EditText editText, boolean on, final BindingCommand<String> textChanged) {

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //修改和倒入值发生改变
                if (textChanged != null) {
                    textChanged.execute(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        // Removing before adding keeps rebinding from stacking watchers, each of which would run
        // the command again.
        TextWatcher previous = TEXT_CHANGED_WATCHERS.remove(editText);
        if (previous != null) {
            editText.removeTextChangedListener(previous);
        }
        if (on) {
            editText.addTextChangedListener(textWatcher);
            TEXT_CHANGED_WATCHERS.put(editText, textWatcher);
        }

    }

    @BindingAdapter(value = {"actionListener"}, requireAll = false)
    public static void setEditTextActionListener(final EditText editText, final BindingCommand<Integer> actionListener) {
        // Returns true even when no command is bound, so every editor action counts as consumed
        // and the default action handling does not run.
        editText.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionListener != null) {
                actionListener.execute(actionId);
            }
            return true;
        });
    }

    @BindingAdapter(value = {"requestFocus"}, requireAll = false)
    public static void requestFocusCommand(final EditText editText, Boolean needRequestFocus) {
        // Moves the cursor to the end, takes focus and asks the input method to show the soft
        // keyboard. SHOW_IMPLICIT marks the request as one the user did not explicitly make.
        if (needRequestFocus) {
            editText.setSelection(editText.getText().length());
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
        // Runs for both values, and false leaves the field unable to gain focus by touch.
        editText.setFocusableInTouchMode(needRequestFocus);
    }

    /**
     * 输入框表情监听
     */
    @BindingAdapter(value = {"replaceZeroWidthFirst", "addTextEmojiChangedListener"}, requireAll = false)
    public static void addTextEmojiChangedListener(final EditText editText, final boolean replaceZeroWidthFirst, final BindingCommand<String> textChanged) {
        // The class matches supplementary characters from the \uD83C\uDC00 pair upward plus the
        // Miscellaneous Symbols and Dingbats blocks. Whole supplementary characters are removed.
        final Pattern EMOJI_PATTERN = Pattern.compile("[\\uD83C\\uDC00-\\uDBFF\\uDFFF\\u2600-\\u26FF\\u2700-\\u27BF]");

        // All the work happens in afterTextChanged, which edits the Editable in place. Each
        // replace call re-enters this watcher with the new text, and the later pass finds nothing
        // left to change.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                if (replaceZeroWidthFirst) {
                    if (!TextUtils.isEmpty(content)) {
                        // Only a text that is exactly "0" is rewritten, and it becomes "1". Texts
                        // such as "10" or "05" pass unchanged.
                        if ("0".equals(content)) {
                            for (int i = 0; i < editable.length(); i++) {
                                char c = editable.charAt(i);
                                if (c == '0') {
                                    editable.replace(i, i + 1, "1");
                                }
                            }
                        }
                        content = editable.toString();
                    }
                }
                // For example, "a", U+2600, "b" matches the class, replaceAll gives "ab", and the
                // whole Editable is overwritten with it. Text with no match is not touched, so no
                // extra callback fires.
                if (EMOJI_PATTERN.matcher(content).find()) {
                    content = EMOJI_PATTERN.matcher(content).replaceAll("");
                    editable.replace(0, editable.length(), content);
                }
                // After any rewrite the cursor goes to the end, and the command receives the
                // Editable's current text rather than the local copy.
                editText.setSelection(editable.length());
                textChanged.execute(editable.toString());
            }
        });

    }

    /**
     * 输入框限制输入0
     */
    @BindingAdapter(value = {"addAfterInputMin"}, requireAll = false)
    public static void addAfterInputMin(final EditText editText, final BindingCommand<String> textChanged) {
        // Two rules keep a leading zero out of the field: onTextChanged strips it from longer
        // text, and afterTextChanged turns a lone "0" into "1".
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each pass drops one leading character, and setText notifies the watchers again,
                // so "007" becomes "07" and then "7", with the cursor at the end each time.
                if (editText.getText().toString().startsWith("0")) {
                    if (editText.getText().toString().length() > 1) {
                        editText.setText(editText.getText().toString().substring(1));
                        editText.setSelection(editText.getText().toString().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                String content = s.toString();
                if (!TextUtils.isEmpty(content) && "0".equals(content)) {
                    editText.setText("1");
                    editText.setSelection(editText.getText().toString().length());
                }
                // setText installs a new Editable, so an outer callback still holding the old one
                // fails this identity test. Only the callback for the text now shown reports it to
                // the command.
                if (s == editText.getText()) {
                    textChanged.execute(s.toString());
                }
            }
        });
    }

    /**
     * 禁用粘贴复制功能
     */
    @BindingAdapter(value = {"addCustomSelectionActionModelCal"}, requireAll = false)
    public static void addCustomSelectionActionModelCal(final EditText editText, boolean isCustom) {

        // With false the method returns at once and does not clear a callback set by an earlier
        // binding.
        if (!isCustom) {
            return;
        }

        // Returning false from onCreateActionMode keeps the selection action mode, with its cut,
        // copy and paste items, from starting, and turning off long click removes the long-press
        // path as well.
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        editText.setLongClickable(false);
    }

    /**
     * 限制只能输入数字
     */
    @BindingAdapter(value = {"limit_num"}, requireAll = false)
    public static void setEditTextUseNum(final EditText editText, boolean limit_num) {
        if (limit_num) {
            // setRawInputType only asks the keyboard for a numeric layout and does not change the
            // key listener, so it does not by itself reject non-digit characters. A false value
            // does nothing.
            editText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }
}
