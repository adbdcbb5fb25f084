/*
 * Shows one material item in a bottom sheet, where the type selects what it is: 1 is an editor
 * template, 2 a border, 3 a sticker type, 4 a typeface and 5 a popo border. The user can favourite
 * the item, and can either ask the host to download it or, once a local copy exists, open it in an
 * editor. showMessage fills the views and looks up the local Room copy to choose between the
 * download state and the use state, then installs the button handler. That handler reloads the
 * entity, stores its content in IntentDataUtils under shared keys and records recent-use rows. It
 * then returns a result to a ContainerActivity host or starts the gap or free editor. Favouriting
 * goes through addMaterialCollect and cancelMaterialCollect, and the host hears about downloads,
 * use and favourite changes through OnDownCallBack.
 */
package com.ixvodor.house_print.ui.material.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.AppManager;
import com.company.base_library.base.activity.ContainerActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.dialog.AppDialogBuilder;
import com.company.base_library.dialog.BottomPopupDialog;
import com.company.base_library.dialog.PopupDialog;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.utils.DensityUtils;
import com.company.base_library.utils.ResUtils;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseEntity;
import com.ixvodor.base_room.entity.BorderEntity;
import com.ixvodor.base_room.entity.BorderRecentEntity;
import com.ixvodor.base_room.entity.EditorTemplateEntity;
import com.ixvodor.base_room.entity.EditorTemplateRecentEntity;
import com.ixvodor.base_room.entity.StickerTypeEntity;
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.base_room.entity.TypefaceRecentEntity;
import com.ixvodor.connect_library.base.ConnectionApplication;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.DialogMaterialBorderDownBinding;
import com.ixvodor.house_print.editor.label.ui.free.FreeEditorActivity;
import com.ixvodor.house_print.editor.label.ui.gap.GapEditorActivity;
import com.ixvodor.house_print.editor.sc.ui.editor.GapLabelActivity;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.http.request.MaterialCollectRequest;
import com.ixvodor.house_print.ui.key.template.GapTemplateCustomManager;
import com.ixvodor.house_print.ui.material.fragment.MaterialFragment;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.bean.GapChooseContentBean;
import com.ixvodor.house_print.widget.base_widget.bean.MaterialCollectResponseBean;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateAttribution;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateBorder;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateInfo;
import com.ixvodor.house_print.widget.base_widget.bean.TemplateLayer;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.BaseEditorItemFragment;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.LabelSpecsUtils;
import com.ixvodor.house_print.widget.base_widget.utils.gap_label.LabelUtils;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.utils_lib.GsonUtils;
import com.ixvodor.utils_lib.StringKeyConstants;
import com.ixvodor.utils_lib.StringUtils;
import com.ixvodor.utils_lib.data.IntentDataUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Takes a FragmentActivity because the two-inch label chooser is shown through its support
 * fragment manager, and because results and finish calls go to that same activity.
 */
public class MaterialDownDialog extends BottomPopupDialog {
    private DialogMaterialBorderDownBinding binding;
    /**
     * Mirrors the server favourite state. showCollect seeds it from favoriteFlag, and it changes
     * only after a successful add or cancel request. The dismiss listener reads it whenever the
     * sheet closes.
     */
    private boolean isCollect;
    /**
     * True once a local copy of the item is known to exist, which makes the main button mean "use"
     * instead of "download". It is recomputed in showMessage and set by setDownComplete. The click
     * handler reads it at click time, not at setup time.
     */
    private boolean isComplete;
    private OnDownCallBack onDownCallBack;
    private FragmentActivity context;
    /**
     * Rows found locally for the item now shown. showMessage resets it to null, and each click on
     * the main button queries it again.
     */
    private List<? extends BaseEntity> downData;
    private OnCancelCollectCallBack onCancelCollectCallBack;
    private PopupDialog downGuestTipsDialog;
    private BottomPopupDialog twoGapChooseDialog;
    /**
     * Captured from the layout before any colour change, so a later successful favourite can
     * restore the original look after a cancel has switched the text to the color_a4a3b0 resource.
     */
    private ColorStateList collectTextColors;

    public MaterialDownDialog(@NonNull FragmentActivity context) {
        super(context, R.layout.dialog_material_border_down, true);
        this.context = context;
        // Must run after the super constructor, because init binds to the root view that
        // BottomPopupDialog has already inflated.
        init();
    }

    private void init() {
        // Binds to the existing root view instead of inflating a new one, so the views the dialog
        // shows are the ones the binding updates.
        binding = DialogMaterialBorderDownBinding.bind(getmRootView());
        collectTextColors = binding.downBorderDialogCollectText.getTextColors();
        binding.downBorderDialogOk.setOnClickListener(view -> dismiss());
        binding.downBorderDialogCancel.setOnClickListener(v -> dismiss());
        // Runs on every dismissal, whether from the ok or cancel buttons, the login redirect or
        // the end of a use flow. If the item is not favourited at that moment, the host is told,
        // so it can react to an item that was unfavourited inside the sheet.
        setOnDismissListener(dialog -> {
            if (!isCollect && onCancelCollectCallBack != null)
                onCancelCollectCallBack.onCancelCollect();
        });

    }

    public void setOnCancelCollectCallBack(OnCancelCollectCallBack onCancelCollectCallBack) {
        this.onCancelCollectCallBack = onCancelCollectCallBack;
    }

    /**
     * Only a favoriteFlag of exactly 1 counts as favourited; any other value shows the unselected
     * icon. Both icons are set because type 2 shows its own collect container while the other
     * types use the common layout. Calling this again replaces both click handlers, so they act on
     * the latest data and type.
     */
    public void showCollect(final ElementReqTypeEntity data, int type) {
        isCollect = data.getFavoriteFlag() == 1;
        binding.downBorderDialogCollectText.setTextColor(collectTextColors);
        binding.downBorderDialogCollect.setImageResource(isCollect ? R.mipmap.ic_collect_select : R.mipmap.ic_collect_unselect);
        binding.onlyBorderDialogCollect.setImageResource(isCollect ? R.mipmap.ic_collect_select : R.mipmap.ic_collect_unselect);
        binding.downBorderDialogCollectContainer.setOnClickListener(v -> {
            // A guest is not sent to the server: the sheet closes first and then the login dialog
            // opens on the host activity.
            if (UserManager.instance().needLogin()) {
                dismiss();
                DialogUtils.showLoginDialog(context);
                return;
            }
            if (!isCollect)
                addMaterialCollect(data, type);
            else
                cancelMaterialCollect(data, type);
        });
        // Same handling as the common container, for the container that is visible only for
        // borders (type 2).
        binding.onlyBorderDialogCollectContainer.setOnClickListener(v -> {
            if (UserManager.instance().needLogin()) {
                dismiss();
                DialogUtils.showLoginDialog(context);
                return;
            }
            if (!isCollect)
                addMaterialCollect(data, type);
            else
                cancelMaterialCollect(data, type);
        });
    }

    /**
     * Sets a first image height on the existing LayoutParams object before the sheet appears, and
     * does nothing while it is already showing. Types 1, 2 and 5 get 96dp, type 3 gets 365dp and
     * type 4 gets 345dp, and any other type keeps its height. The block that showMessage posts
     * later sets the final height and applies it with setLayoutParams.
     */
    public void resetMaterialImage(int type) {
        if (isShowing()) return;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.downBorderDialogIcon.getLayoutParams();
        if (type == 1) {
            layoutParams.height = (int) DensityUtils.dip2px(getContext(), 96);
        } else if (type == 2) {
            layoutParams.height = (int) DensityUtils.dip2px(getContext(), 96);
        } else if (type == 3) {
            layoutParams.height = (int) DensityUtils.dip2px(getContext(), 365);
        } else if (type == 4) {
            layoutParams.height = (int) DensityUtils.dip2px(getContext(), 345);
        } else if (type == 5) {
            layoutParams.height = (int) DensityUtils.dip2px(getContext(), 96);
        }


    }

    /**
     * Called by the host after a download finishes. It changes only the button text and the flag,
     * not the background or text colour that showMessage chose. The next click therefore takes the
     * use path.
     */
    public void setDownComplete() {
        binding.downBorderDialogBtn.setText(R.string.material_use_now);
        isComplete = true;
    }

    /**
     * Main entry point: it fills the sheet for data of the given material type and records
     * fromType so that it is passed on to the editor or the result intent. An exception during
     * setup is caught and printed, and the steps after it, such as installing the button handler,
     * are then skipped. Exceptions thrown later inside the click handler are not caught by this
     * block.
     */
    public void showMessage(final ElementReqTypeEntity data, final int type, final int fromType) {
        try {
            // The device theme selects the layout variant and is also part of every local lookup
            // key below.
            final int device = DeviceUtils.getDeviceForTheme(getContext());
            resetMaterialImage(type);
            showCollect(data, type);
            binding.downBorderDialogName.setText(data.getName());
            // Borders (type 2) hide the common block and show only their own favourite container.
            binding.layoutCommon.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
            binding.downBorderDialogInfo.setVisibility(device == DeviceUtils.DEVICE_THEME_TWO_INCH ? View.VISIBLE : View.GONE);
            binding.onlyBorderDialogCollectContainer.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
            String location = StringUtils.covertMaterialStates(data.getAttr());
            // Templates keep whatever info text the layout holds; every other type shows the state
            // text that covertMaterialStates derives from the item's attributes.
            if (type != 1)
                binding.downBorderDialogInfo.setText(location);
            // Posted so that the image view has been measured and getWidth returns a real value.
            // Two-inch templates and typefaces get a square image as tall as it is wide, sticker
            // types get 380dp, and everything else gets 96dp.
            binding.downBorderDialogIcon.post(() -> {
                String imageUrl = data.getDetailsUrl();
                // A null or empty detail URL falls back to the cover image.
                if (TextUtils.isEmpty(imageUrl))
                    imageUrl = data.getCoverUrl();
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners((int) DensityUtils.dip2px(getContext(), 5f)));
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.downBorderDialogIcon.getLayoutParams();
                if ((device == DeviceUtils.DEVICE_THEME_TWO_INCH && type == 1) || type == 3 || type == 4) {
                    layoutParams.height = type == 3 ? (int) DensityUtils.dip2px(getContext(), 380) : binding.downBorderDialogIcon.getWidth();
                } else
                    layoutParams.height = (int) DensityUtils.dip2px(getContext(), 96);
                binding.downBorderDialogIcon.setLayoutParams(layoutParams);
                Glide.with(getContext()).load(imageUrl).apply(requestOptions).into(binding.downBorderDialogIcon);
            });
            // Cleared so that rows of a previously shown item cannot be taken for this one if no
            // branch below matches the type.
            downData = null;
            // The hint under the name appears only for templates on themes other than two-inch. An
            // editor value of 2 shows the gap-only text, and any other value shows the labels-only
            // text.
            if (type == 1 && device != DeviceUtils.DEVICE_THEME_TWO_INCH) {
                binding.textDes.setVisibility(View.VISIBLE);
                if (data.getEditor() == 2)
                    binding.textDes.setText(R.string.material_gap_only);
                else
                    binding.textDes.setText(R.string.material_labels_only);
            } else {
                binding.textDes.setVisibility(View.GONE);
            }

            final int id = data.getId();
            UserManager.instance().getUserId();
            // Templates are looked up by their own editor type; on device theme 2 a page opened
            // from a gap label (isGap) looks them all up as editor type 2.
            final int editorType = device == DeviceUtils.DEVICE_THEME_TWO_INCH && MaterialFragment.isGap ? 2 : data.getEditor();
            // For templates and borders the local row is rewritten with the server's current json
            // and name, plus tag ids for templates, so the stored copy follows the server data.
            // Sticker types, typefaces and popo borders are only looked up.
            if (type == 1) {
                downData = LocalDB.instance().getEditorTemplatesEntityDao().queryEditorTemplateEntity(device, id, editorType);
                if (downData != null && !downData.isEmpty()) {
                    EditorTemplateEntity entity = (EditorTemplateEntity) downData.get(0);
                    entity.setJson(data.getJson());
                    entity.setName(data.getName());
                    entity.setLabelIds(data.getTagIds());
                    LocalDB.instance().getEditorTemplatesEntityDao().insertEditorTemplate(entity);
                }
            } else if (type == 2) {
                downData = LocalDB.instance().getBorderEntityDao().queryBorderEntity(device, id);
                if (downData != null && !downData.isEmpty()) {
                    BorderEntity entity = (BorderEntity) downData.get(0);
                    entity.setJson(data.getJson());
                    entity.setName(data.getName());
                    LocalDB.instance().getBorderEntityDao().insertBorder(entity);
                }
            } else if (type == 3) {
                // Here sticker types are looked up by device and id, while the click handler looks
                // them up by id alone.
                downData = LocalDB.instance().getStickerTypeParamsDao().queryPasterTypeList(device, id);
            } else if (type == 4) {
                downData = LocalDB.instance().getTypefaceEntityDao().queryTypefaceEntity(device, id);
            } else if (type == 5) {
                downData = LocalDB.instance().getPopoBorderEntityDao().queryPopoBorderEntity(device, id);
            }
            // The button state follows the lookup alone. A found row gives "use now" with the
            // purple outline style; no row, an empty list or an unknown type gives "download now"
            // in orange with white text.
            isComplete = downData != null && !downData.isEmpty();
            if (isComplete) {
                binding.downBorderDialogBtn.setText(R.string.material_use_now);
                binding.downBorderDialogBtn.setBackgroundResource(R.drawable.shape_8e6be1_rd360_rec_solid);
                binding.downBorderDialogBtn.setTextColor(context.getColor(R.color.color_8e6be1));
            } else {
                binding.downBorderDialogBtn.setText(R.string.material_down_now);
                binding.downBorderDialogBtn.setBackgroundResource(R.drawable.shape_ff4f00_r25_rect_bg);
                binding.downBorderDialogBtn.setTextColor(context.getColor(R.color.white));
            }
            binding.downBorderDialogBtn.setOnClickListener(view -> {
                // A downloaded template on an S1-series theme whose editor is not 2 is refused.
                // The host is told through tipsUnavailableByContinuous and the sheet stays open.
                if (isComplete && type == 1 &&
                        DeviceUtils.checkS1SeriesThemeForDevice(getContext()) && data.getEditor() != 2) {
                    if (onDownCallBack != null) {
                        onDownCallBack.tipsUnavailableByContinuous();
                    }
                    return;
                }
                if (isComplete) {
                    // Queried again on click because a download may have finished since
                    // showMessage ran. The json, name and tag-id rewrite is repeated so the copy
                    // opened is current.
                    if (type == 1) {
                        downData = LocalDB.instance().getEditorTemplatesEntityDao().queryEditorTemplateEntity(device, id, editorType);
                        if (downData != null && !downData.isEmpty()) {
                            EditorTemplateEntity entity = (EditorTemplateEntity) downData.get(0);
                            entity.setJson(data.getJson());
                            entity.setName(data.getName());
                            entity.setLabelIds(data.getTagIds());
                            LocalDB.instance().getEditorTemplatesEntityDao().insertEditorTemplate(entity);
                        }
                    } else if (type == 2) {
                        downData = LocalDB.instance().getBorderEntityDao().queryBorderEntity(device, id);
                        if (downData != null && !downData.isEmpty()) {
                            BorderEntity entity = (BorderEntity) downData.get(0);
                            entity.setJson(data.getJson());
                            entity.setName(data.getName());
                            LocalDB.instance().getBorderEntityDao().insertBorder(entity);
                        }
                    } else if (type == 3) {
                        downData = LocalDB.instance().getStickerTypeParamsDao().queryPasterTypeByIdList(id);
                    } else if (type == 4) {
                        downData = LocalDB.instance().getTypefaceEntityDao().queryTypefaceEntity(device, id);
                    } else if (type == 5) {
                        downData = LocalDB.instance().getPopoBorderEntityDao().queryPopoBorderEntity(device, id);
                    }
                    // On the two-inch theme the first entity goes to IntentDataUtils under
                    // "key_type_entity", and routing is to the gap label page or the two-inch
                    // label chooser. If nothing was found locally, control falls through to the
                    // general flow further down.
                    if (device == DeviceUtils.DEVICE_THEME_TWO_INCH) {
                        if (downData != null && !downData.isEmpty()) {
                            BaseEntity o = downData.get(0);
                            IntentDataUtils.getInstance().putData("key_type_entity", o);
                            if (type == 1) {
                                if (o instanceof EditorTemplateEntity) {
                                    final EditorTemplateEntity template = (EditorTemplateEntity) o;
                                    // With no gap label page open, the template's comma-separated
                                    // label ids become a set, for example "3,7" gives {3, 7}, and
                                    // the chooser opens with that set and isIntent true. A part
                                    // that is blank, padded or not a number makes parseInt throw
                                    // inside the click handler.
                                    if (!AppManager.getAppManager().hasActivity(GapLabelActivity.class)) {
                                        if (!TextUtils.isEmpty(template.getLabelIds())) {
                                            String[] labelId = template.getLabelIds().split(",");
                                            Set<Integer> intLabelId = new HashSet<>();
                                            for (String labelIdText : labelId) {
                                                intLabelId.add(Integer.parseInt(labelIdText));
                                            }
                                            showTwoGapChooseDialog(fromType, intLabelId, true);
                                        } else {
                                            showTwoGapChooseDialog(fromType, null, true);
                                        }
                                    } else {
                                        // With a gap label page already open, the page is brought
                                        // up again if its current label id is in the template's
                                        // set. Otherwise the chooser opens with isIntent false;
                                        // for example a page on label 5 and ids {3, 7} opens the
                                        // chooser. Templates with no ids open it with null and
                                        // isIntent true.
                                        final GapLabelActivity activity = (GapLabelActivity) AppManager.getAppManager().getActivity(GapLabelActivity.class);

                                        if (!TextUtils.isEmpty(template.getLabelIds())) {
                                            String[] labelId = template.getLabelIds().split(",");
                                            Set<Integer> intLabelId = new HashSet<>();
                                            for (String labelIdText : labelId) {
                                                intLabelId.add(Integer.parseInt(labelIdText));
                                            }
                                            if (intLabelId.contains(activity.getGapLabelId())) {
                                                Intent intent = new Intent(context, GapLabelActivity.class);
                                                context.startActivity(intent);
                                            } else {
                                                showTwoGapChooseDialog(fromType, intLabelId, false);
                                            }
                                        } else {
                                            showTwoGapChooseDialog(fromType, null, true);
                                        }
                                    }
                                }

                            } else {
                                // Non-template items on two-inch are not checked against label
                                // ids: an open gap label page is brought up again, and otherwise
                                // the chooser opens.
                                if (!AppManager.getAppManager().hasActivity(GapLabelActivity.class)) {
                                    showTwoGapChooseDialog(fromType, null, true);
                                } else {
                                    Intent intent = new Intent(context, GapLabelActivity.class);
                                    context.startActivity(intent);
                                }
                            }
                            // Dismissal, the onUse callback and the return happen only after a
                            // two-inch route was taken, so the general editor flow below runs only
                            // when no local row was found.
                            dismiss();
                            if (onDownCallBack != null)
                                onDownCallBack.onUse();
                            return;
                        }
                    } else {
                        // On other themes the entity's content is stored under
                        // "key_entity_content" in a form that depends on its class. Templates and
                        // borders also record recent-use rows.
                        if (downData != null && !downData.isEmpty()) {
                            BaseEntity o = downData.get(0);
                            if (o instanceof EditorTemplateEntity) {
                                EditorTemplateEntity template = (EditorTemplateEntity) o;
                                // The template json is Base64 text without line wraps. It is
                                // decoded to bytes, parsed by fastjson into a TemplateInfo and
                                // then written back out with Gson as the content string.
                                final byte[] decode = Base64.decode(template.getJson(), Base64.NO_WRAP);
                                TemplateInfo info = JSON.parseObject(decode, TemplateInfo.class);
                                String content = GsonUtils.toJson(info);
                                IntentDataUtils.getInstance().putData("key_entity_content", content);
                                // These static fields on BaseEditorItemFragment carry the item's
                                // type id and id into the editor that opens next. They stay set
                                // until something else overwrites them.
                                BaseEditorItemFragment.intentTypeId = data.getTypeId();
                                BaseEditorItemFragment.intentChildId = data.getId();
                                // The recent row is a copy of the template made by a fastjson
                                // round trip. It keeps the localId of an existing recent row for
                                // the same device, id and gap model, or 0 when there is none, and
                                // gets the current user id and the current time.
                                EditorTemplateEntity entity = LocalDB.instance().getEditorTemplatesRecentEntityDao().queryEditorTemplateRecentEntity(device, template.getId(), template.getGapModel());
                                String entityName = JSON.toJSONString(template);
                                long localId = 0;
                                if (entity != null)
                                    localId = entity.getLocalId();
                                EditorTemplateRecentEntity recentEntity = JSON.parseObject(entityName, EditorTemplateRecentEntity.class);
                                recentEntity.setLocalId(localId);
                                recentEntity.setUserId(UserManager.instance().getUserId());
                                recentEntity.setInsertTime(System.currentTimeMillis());
                                LocalDB.instance().getEditorTemplatesRecentEntityDao().insertEditorTemplate(recentEntity);
                                List<TemplateLayer> templateLayers = info.getLayers();
                                // Each text layer's font is marked as recently used. The font id
                                // is cast to int for the lookup, and a font id of 0 is skipped
                                // even if a row with that id exists. A new recent row is copied
                                // from the typeface with localId 0; an existing row only gets a
                                // new insert time.
                                if (templateLayers != null && !templateLayers.isEmpty()) {
                                    for (TemplateLayer layer : templateLayers) {
                                        TemplateAttribution attribution = layer.getTextAttribution();
                                        if (attribution != null) {
                                            BaseEntity typefaceEntity = LocalDB.instance().getTypefaceEntityDao().queryEntity(device, (int) attribution.getFontId());
                                            if (typefaceEntity != null && attribution.getFontId() != 0) {
                                                TypefaceRecentEntity entity1 = LocalDB.instance().getTypefaceRecentEntityDao().queryEntity(device, typefaceEntity.getId());
                                                String json = JSON.toJSONString(typefaceEntity);
                                                if (entity1 == null) {
                                                    entity1 = JSON.parseObject(json, TypefaceRecentEntity.class);
                                                    entity1.setLocalId(0);
                                                    entity1.setInsertTime(System.currentTimeMillis());
                                                } else {
                                                    entity1.setInsertTime(System.currentTimeMillis());
                                                }
                                                LocalDB.instance().getTypefaceRecentEntityDao().insertTypeface(entity1);
                                            }
                                        }

                                    }
                                }

                            } else if (o instanceof StickerTypeEntity) {
                                StickerTypeEntity entity = (StickerTypeEntity) o;
                                String content = GsonUtils.toJson(entity);
                                IntentDataUtils.getInstance().putData("key_entity_content", content);
                            } else if (o instanceof TypefaceEntity) {
                                // Typefaces pass their content on, and that same Gson string seeds
                                // a new recent-typeface row when none exists yet.
                                TypefaceEntity entity = (TypefaceEntity) o;
                                String content = GsonUtils.toJson(entity);
                                IntentDataUtils.getInstance().putData("key_entity_content", content);
                                TypefaceRecentEntity typefaceEntity = LocalDB.instance().getTypefaceRecentEntityDao().queryEntity(device, entity.getId());
                                if (typefaceEntity == null) {
                                    typefaceEntity = JSON.parseObject(content, TypefaceRecentEntity.class);
                                    typefaceEntity.setLocalId(0);
                                    typefaceEntity.setInsertTime(System.currentTimeMillis());
                                } else {
                                    typefaceEntity.setInsertTime(System.currentTimeMillis());
                                }
                                LocalDB.instance().getTypefaceRecentEntityDao().insertTypeface(typefaceEntity);
                            } else if (o instanceof BorderEntity) {
                                // A border with null or empty json shows the analysis-failed toast
                                // and returns before the sheet is dismissed, so the sheet stays
                                // open. Otherwise the json is decoded like a template's and passed
                                // on as Gson content.
                                BorderEntity entity = (BorderEntity) o;
                                if (!TextUtils.isEmpty(entity.getJson())) {
                                    final byte[] decode = Base64.decode(entity.getJson(), Base64.NO_WRAP);
                                    TemplateBorder border = JSON.parseObject(decode, TemplateBorder.class);
                                    BaseEditorItemFragment.intentTypeId = data.getTypeId();
                                    BaseEditorItemFragment.intentChildId = data.getId();

                                    String content = GsonUtils.toJson(border);
                                    IntentDataUtils.getInstance().putData("key_entity_content", content);

                                    // A new recent-border row is copied from the border with
                                    // localId 0 and the current user id. New and existing rows
                                    // both take the border's local path and a fresh insert time.
                                    BorderRecentEntity entity1 = LocalDB.instance().getBorderRecentEntityDao().queryBorderRecentEntity(device, entity.getId());
                                    if (entity1 == null) {
                                        String json = JSON.toJSONString(entity);
                                        entity1 = JSON.parseObject(json, BorderRecentEntity.class);
                                        entity1.setLocalId(0L);
                                        entity1.setUserId(UserManager.instance().getUserId());
                                    }
                                    entity1.setLocalPath(entity.getLocalPath());
                                    entity1.setInsertTime(System.currentTimeMillis());
                                    LocalDB.instance().getBorderRecentEntityDao().insertBorder(entity1);
                                } else {
                                    ToastUtils.showShortSafe(R.string.edit_border_analysis_failed);
                                    return;
                                }
                            }
                        }
                    }

                    // True only for a template whose editor type matches the current page mode:
                    // editor 1 on a non-gap page, or editor 2 on a gap page. The && operators bind
                    // before ||; for example isGap false with editor 1 gives true, and isGap true
                    // with editor 1 gives false.
                    boolean isMatchEditor = false;
                    if (type == 1) {
                        if (!MaterialFragment.isGap && data.getEditor() == 1
                                || MaterialFragment.isGap && data.getEditor() == 2) {
                            isMatchEditor = true;
                        }
                    }

                    // The sheet is dismissed and onUse fires before the label checks below, so a
                    // check that later shows a toast and returns still leaves the sheet closed.
                    dismiss();
                    if (onDownCallBack != null)
                        onDownCallBack.onUse();
                    // Inside a ContainerActivity, a matching template or any other material type
                    // is handed back as RESULT_OK (-1) with the type and fromType extras, and the
                    // host finishes. Only a mismatched template opens a different editor from
                    // here.
                    if (context instanceof ContainerActivity) {
                        Activity activity = (ContainerActivity) this.context;
                        if (isMatchEditor || type != 1) {
                            Intent intentResult = new Intent();
                            intentResult.putExtra(StringKeyConstants.EXTRA_JSON_SOURCE, type);
                            intentResult.putExtra(StringKeyConstants.EXTRA_FROM_SOURCE, fromType);
                            activity.setResult(-1, intentResult);
                            activity.finish();
                        } else {
                            Intent intent;
                            boolean freeEditor;
                            // Editor 2 opens the gap editor, but only if canUseGapEditor allows
                            // it; otherwise showNoUseDialog explains and nothing opens. The gap
                            // editor also receives the type through IntentDataUtils.
                            if (data.getEditor() == 2) {
                                if (!DeviceUtils.canUseGapEditor(context)) {
                                    showNoUseDialog();
                                    return;
                                }
                                freeEditor = false;
                                IntentDataUtils.getInstance().putData(StringKeyConstants.EXTRA_JSON_SOURCE, type);
                                intent = new Intent(getContext(), GapEditorActivity.class);
                            } else {
                                freeEditor = true;
                                intent = new Intent(getContext(), FreeEditorActivity.class);
                            }
                            intent.putExtra(StringKeyConstants.EXTRA_JSON_SOURCE, type);
                            intent.putExtra(StringKeyConstants.EXTRA_FROM_SOURCE, fromType);

                            if (freeEditor) {
                                // Free editor on a theme that is neither cute nor black: the label
                                // in use must not be a gap label. A label type of 1, or a device
                                // report of 1, stops with a toast. Otherwise the label is saved as
                                // used and its content, height and id go into the intent.
                                if (!DeviceUtils.checkCuteOrBlackThemeForDevice(context)) {
                                    GapChooseContentBean contentBean = LabelSpecsUtils.get().getNeedUseLabelInfo(context, false);
                                    if (contentBean.getLabelType() == 1 || LabelUtils.getInstance().judgeLabelInDevice() == 1) {
                                        ToastUtils.showShort(R.string.material_label_used_only);
                                        return;
                                    } else {
                                        LabelUtils.getInstance().saveUsedLabel(context, contentBean, false);
                                    }
                                    intent.putExtra("content", contentBean);
                                    intent.putExtra("EXTRA_SELECT_LABEL", contentBean.getHeight());
                                    intent.putExtra("EXTRA_SELECT_LABEL_ID", contentBean.getId());
                                }
                            } else {
                                // Gap editor: a label type of 0, or a device report of 0, stops
                                // with a toast. Otherwise the label is saved as used.
                                GapChooseContentBean contentBean = LabelSpecsUtils.get().getNeedUseLabelInfo(context, true);
                                if (contentBean.getLabelType() == 0 || LabelUtils.getInstance().judgeLabelInDevice() == 0) {
                                    ToastUtils.showShort(R.string.material_gap_used_only);
                                    return;
                                } else {
                                    LabelUtils.getInstance().saveUsedLabel(context, contentBean, true);
                                }
                                // backgroundUrl is a comma-separated list, and the first entry is
                                // the image path sent on. An existing saved path replaces that
                                // entry; with no saved path the first entry is stored back into
                                // the bean, for example "a.png,b.png" sets the path to "a.png".
                                String[] paths = contentBean.getBackgroundUrl().split(",");
                                if (!TextUtils.isEmpty(contentBean.getPath()))
                                    paths[0] = contentBean.getPath();
                                else
                                    contentBean.setPath(paths[0]);
                                intent.putExtra("content", contentBean);
                                intent.putExtra("path", paths[0]);
                                intent.putExtra("EXTRA_SINGLE_LABEL", true);
                            }
                            // Any open gap or free editor is finished and the custom gap template
                            // state is cleared before the new editor starts, and then the
                            // container host finishes.
                            AppManager.getAppManager().finishActivity(GapEditorActivity.class);
                            AppManager.getAppManager().finishActivity(FreeEditorActivity.class);
                            GapTemplateCustomManager.get().clear();
                            getContext().startActivity(intent);
                            activity.finish();
                        }

                    } else {
                        // Outside a ContainerActivity, the page mode in MaterialFragment.isGap is
                        // settled first. An S1-series theme forces gap mode. Otherwise a
                        // label-checked device that is connected over Bluetooth and reports a
                        // label decides it. This static value is shared with later showMessage
                        // calls, which use it for the template lookup key.
                        if (DeviceUtils.checkS1SeriesThemeForDevice(getContext()) || DeviceUtils.needCheckLabelDevice(getContext())) {
                            if (DeviceUtils.checkS1SeriesThemeForDevice(getContext())) {
                                MaterialFragment.isGap = true;
                            } else {
                                ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
                                if (application.isDeviceIsConnect() && application.getBluetoothDevice() != null) {
                                    GapChooseContentBean contentBean = LabelSpecsUtils.get().getConnectDeviceS1SeriesLabel(context);
                                    if (contentBean != null) {
                                        // Type 1 result: gap mode for editor-2 templates and for
                                        // types 2, 3 and 4; false for type 5 and other templates.
                                        // The 0 check runs afterwards, so its false wins; for
                                        // example a label type of 1 with a device report of 0 ends
                                        // with isGap false.
                                        if (contentBean.getLabelType() == 1 || LabelUtils.getInstance().judgeLabelInDevice() == 1) {
                                            MaterialFragment.isGap = type == 1 && data.getEditor() == 2 || type == 2 || type == 3 || type == 4;
                                        }
                                        if (contentBean.getLabelType() == 0 || LabelUtils.getInstance().judgeLabelInDevice() == 0)
                                            MaterialFragment.isGap = false;
                                    }
                                }
                            }
                        }

                        Intent intent = null;
                        boolean freeEditor;
                        // The gap editor is chosen in gap mode or for any editor-2 template, and
                        // it receives the type through IntentDataUtils. The free editor receives
                        // the type as an extra. Both get fromType.
                        if (MaterialFragment.isGap || (type == 1 && data.getEditor() == 2)) {
                            freeEditor = false;
                            if (!DeviceUtils.canUseGapEditor(context)) {
                                showNoUseDialog();
                                return;
                            }
                            intent = new Intent(getContext(), GapEditorActivity.class);
                            IntentDataUtils.getInstance().putData(StringKeyConstants.EXTRA_JSON_SOURCE, type);
                        } else {
                            freeEditor = true;
                            intent = new Intent(getContext(), FreeEditorActivity.class);
                            intent.putExtra(StringKeyConstants.EXTRA_JSON_SOURCE, type);
                        }
                        intent.putExtra(StringKeyConstants.EXTRA_FROM_SOURCE, fromType);
                        // On an S1-series theme with a connected device, launching is handed to
                        // gotoEditorAutoS1Series with fromType and the type. Without a connection
                        // the stored gap label is checked: templates show the labels-only toast,
                        // and other types ask the user to put a label in first.
                        if (DeviceUtils.checkS1SeriesThemeForDevice(getContext())) {
                            ConnectionApplication application = (ConnectionApplication) BaseApplication.get();
                            if (application.isDeviceIsConnect() && application.getBluetoothDevice() != null) {
                                LabelSpecsUtils.get().gotoEditorAutoS1Series(getContext(), fromType, type, true);
                            } else {
                                GapChooseContentBean contentBean = LabelSpecsUtils.get().getNeedUseLabelInfo(context, true);
                                if (contentBean.getLabelType() == 0 || LabelUtils.getInstance().judgeLabelInDevice() == 0) {
                                    if (type == 1)
                                        ToastUtils.showShort(R.string.material_label_used_only);
                                    else
                                        ToastUtils.showShort(R.string.edit_put_label_first_toast);
                                    return;
                                } else {
                                    LabelUtils.getInstance().saveUsedLabel(context, contentBean, true);
                                }
                                String[] paths = contentBean.getBackgroundUrl().split(",");
                                if (!TextUtils.isEmpty(contentBean.getPath()))
                                    paths[0] = contentBean.getPath();
                                else
                                    contentBean.setPath(paths[0]);
                                AppManager.getAppManager().finishActivity(GapEditorActivity.class);
                                AppManager.getAppManager().finishActivity(FreeEditorActivity.class);
                                GapTemplateCustomManager.get().clear();

                                intent.putExtra("content", contentBean);
                                intent.putExtra("path", paths[0]);
                                intent.putExtra("EXTRA_SINGLE_LABEL", true);
                                getContext().startActivity(intent);
                            }
                        } else {
                            // On other themes the checks match the ContainerActivity branch.
                            // Non-template types get the put-label-first toast instead, and since
                            // there is no container host, nothing is finished after the editor
                            // starts.
                            if (freeEditor) {
                                if (!DeviceUtils.checkCuteOrBlackThemeForDevice(context)) {
                                    GapChooseContentBean contentBean = LabelSpecsUtils.get().getNeedUseLabelInfo(context, false);
                                    if (contentBean.getLabelType() == 1 || LabelUtils.getInstance().judgeLabelInDevice() == 1) {
                                        if (type == 1) {
                                            ToastUtils.showShort(R.string.material_label_used_only);
                                        } else {
                                            ToastUtils.showShort(R.string.edit_put_label_first_toast);
                                        }
                                        return;
                                    } else {
                                        LabelUtils.getInstance().saveUsedLabel(context, contentBean, false);
                                    }
                                    intent.putExtra("content", contentBean);
                                    intent.putExtra("EXTRA_SELECT_LABEL", contentBean.getHeight());
                                    intent.putExtra("EXTRA_SELECT_LABEL_ID", contentBean.getId());
                                }
                                AppManager.getAppManager().finishActivity(GapEditorActivity.class);
                                AppManager.getAppManager().finishActivity(FreeEditorActivity.class);
                                GapTemplateCustomManager.get().clear();
                                getContext().startActivity(intent);
                            } else {
                                GapChooseContentBean contentBean = LabelSpecsUtils.get().getNeedUseLabelInfo(context, true);
                                if (contentBean.getLabelType() == 0 || LabelUtils.getInstance().judgeLabelInDevice() == 0) {
                                    if (type == 1)
                                        ToastUtils.showShort(R.string.material_gap_used_only);
                                    else
                                        ToastUtils.showShort(R.string.edit_put_label_first_toast);
                                    return;
                                } else {
                                    LabelUtils.getInstance().saveUsedLabel(context, contentBean, true);
                                }
                                String[] paths = contentBean.getBackgroundUrl().split(",");
                                if (!TextUtils.isEmpty(contentBean.getPath()))
                                    paths[0] = contentBean.getPath();
                                else
                                    contentBean.setPath(paths[0]);
                                AppManager.getAppManager().finishActivity(GapEditorActivity.class);
                                AppManager.getAppManager().finishActivity(FreeEditorActivity.class);
                                GapTemplateCustomManager.get().clear();
                                intent.putExtra("content", contentBean);
                                intent.putExtra("path", paths[0]);
                                intent.putExtra("EXTRA_SINGLE_LABEL", true);
                                getContext().startActivity(intent);
                            }
                        }
                    }
                } else {
                    // Not downloaded yet: the item goes to the host through onDown and the sheet
                    // stays open. The host is expected to call setDownComplete once the download
                    // succeeds.
                    if (onDownCallBack != null)
                        onDownCallBack.onDown(data);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the device theme, the item id and the material type as the library type. Only a
     * non-null response whose isSuccess is true changes state: isCollect, both icons, the original
     * text colours, and favoriteFlag 1 on the very entity object passed in, which is then reported
     * through onCollect. A failed response, onFailed and onError only show the failure toast.
     */
    private void addMaterialCollect(final ElementReqTypeEntity elementReqType, int type) {
        final MaterialCollectRequest request = new MaterialCollectRequest();
        request.setMachineType(DeviceUtils.getDeviceForTheme(getContext()));
        request.setId(elementReqType.getId());
        request.setLibraryType(type);
        Application application = (Application) getContext().getApplicationContext();
        HttpCallRequest.getInstance().callRequest(AppHttpRepository.getInstance().addMaterialCollect(request), new HttpCallBack<BaseResponse<MaterialCollectResponseBean>>() {
            @Override
            public void onSuccess(BaseResponse<MaterialCollectResponseBean> baseResponse) {
                if (baseResponse != null && baseResponse.isSuccess()) {
                    isCollect = true;
                    binding.downBorderDialogCollect.setImageResource(R.mipmap.ic_collect_select);
                    binding.onlyBorderDialogCollect.setImageResource(R.mipmap.ic_collect_select);
                    binding.downBorderDialogCollectText.setTextColor(collectTextColors);
                    Toast.makeText(MaterialDownDialog.this.getContext(), R.string.material_collection_success, Toast.LENGTH_SHORT).show();

                    elementReqType.setFavoriteFlag(1);
                    if (onDownCallBack != null)
                        onDownCallBack.onCollect(elementReqType);
                } else {
                    Toast.makeText(MaterialDownDialog.this.getContext(), R.string.material_collection_failed, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailed() {
                Toast.makeText(MaterialDownDialog.this.getContext(), R.string.material_collection_failed, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onError() {
                Toast.makeText(MaterialDownDialog.this.getContext(), R.string.material_collection_failed, Toast.LENGTH_SHORT).show();


            }
        }, new BaseViewModel(application), false);
    }

    /**
     * Mirror of addMaterialCollect. On success it clears isCollect, switches both icons and the
     * text to the unselected look, sets favoriteFlag 0 on the passed entity and reports it through
     * onCollect. Every failure path only shows the cancel-failed toast.
     */
    private void cancelMaterialCollect(final ElementReqTypeEntity elementReqType, int type) {
        MaterialCollectRequest request = new MaterialCollectRequest();
        request.setMachineType(DeviceUtils.getDeviceForTheme(getContext()));
        request.setId(elementReqType.getId());
        request.setLibraryType(type);
        HttpCallRequest.getInstance().callRequest(AppHttpRepository.getInstance().cancelMaterialCollect(request), new HttpCallBack<BaseResponse<MaterialCollectResponseBean>>() {
            @Override
            public void onSuccess(BaseResponse<MaterialCollectResponseBean> baseResponse) {
                if (baseResponse != null && baseResponse.isSuccess()) {
                    isCollect = false;
                    binding.downBorderDialogCollect.setImageResource(R.mipmap.ic_collect_unselect);
                    binding.onlyBorderDialogCollect.setImageResource(R.mipmap.ic_collect_unselect);
                    binding.downBorderDialogCollectText.setTextColor(getContext().getResources().getColor(R.color.color_a4a3b0));
                    Toast.makeText(MaterialDownDialog.this.getContext(), R.string.material_cancel_collection, Toast.LENGTH_SHORT).show();

                    elementReqType.setFavoriteFlag(0);

                    if (onDownCallBack != null)
                        onDownCallBack.onCollect(elementReqType);
                } else {
                    Toast.makeText(MaterialDownDialog.this.getContext(), R.string.material_cancel_collection_failed, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed() {
                Toast.makeText(MaterialDownDialog.this.getContext(), R.string.material_cancel_collection_failed, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onError() {
                Toast.makeText(MaterialDownDialog.this.getContext(), R.string.material_cancel_collection_failed, Toast.LENGTH_SHORT).show();

            }
        }, new BaseViewModel((Application) getContext().getApplicationContext()), false);
    }

    public void setOnDownCallBack(OnDownCallBack onDownCallBack) {
        this.onDownCallBack = onDownCallBack;
    }

    /**
     * Shown when the gap editor is not available on this device. It has no title and one
     * right-hand button, and both click handlers do nothing themselves.
     */
    private void showNoUseDialog() {
        new AppDialogBuilder(context).isShowTitle(false)
                .setContent(R.string.custom_not_support_template)
                .setRightString(R.string.custom_get_it)
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                    }
                }).build().show();
    }

    /**
     * Asks a guest to bind an account before downloading. A second call while the tip is still
     * showing is ignored. The material name is formatted into the resource text. The right button
     * dismisses the tip and then runs upgradeIntentRunnable, so that runnable must be non-null by
     * then; the left button only dismisses.
     */
    public  void showDownTipsByGuest (String materialName,Runnable upgradeIntentRunnable){
        if (downGuestTipsDialog != null && downGuestTipsDialog.isShowing()) {
            return;
        }
        String content = String.format(ResUtils.getString(R.string.downTipsByGuest), materialName);
        downGuestTipsDialog = new AppDialogBuilder(context)
                .setContent(content)
                .setTitle(R.string.custom_dialog_tips)
                .setLeftString(ResUtils.getString(R.string.mine_info_cancel))
                .setRightString(ResUtils.getString(R.string.go_binding))
                .onViewClickListener(new AppDialogBuilder.OnViewClickListener() {
                    @Override
                    public void onLeftClick() {
                        downGuestTipsDialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        downGuestTipsDialog.dismiss();
                        upgradeIntentRunnable.run();
                    }
                })
                .build();
        downGuestTipsDialog.show();

    }

    /**
     * onDown fires for an item that is not downloaded, onUse once a use route starts, and
     * onCollect after a favourite change, carrying the updated flag. tipsUnavailableByContinuous
     * fires when a downloaded template is refused on an S1-series theme.
     */
    public interface OnDownCallBack {
        void onDown(ElementReqTypeEntity t);

        void onUse();

        void onCollect(ElementReqTypeEntity t);

        void tipsUnavailableByGap();

        void tipsUnavailableByContinuous();
    }

    /**
     * Fired on dismissal while the item is not favourited, including when it was never favourited.
     */
    public interface OnCancelCollectCallBack {
        void onCancelCollect();
    }

    /**
     * Creates a TwoInchLabelDialog with the data source, the allowed label ids (null when the
     * template has none) and the isIntent flag. It is shown through the activity's support
     * fragment manager under the tag "twoInch".
     */
    private void showTwoGapChooseDialog(int dataFrom, Set<Integer> labelIds, boolean isIntent) {

        if (twoGapChooseDialog == null) {
            TwoInchLabelDialog labelDialog = TwoInchLabelDialog.newInstance(dataFrom, labelIds, isIntent);
            labelDialog.show(context.getSupportFragmentManager(), "twoInch");
        }
    }
}
