/*
 * Plays a note's video in a looping Jzvd player backed by the IJK media engine, and lays the
 * note's text, tags and actions over it. The note passed in the intent supplies the video URL and
 * title, and its id is handed to the view model to fetch the full details. When those details
 * arrive through listTag, the observer fills the expandable text and tag strip and stores the
 * cover image URL that sharing later reads. Click handlers switch the overlay between collapsed,
 * expanded and hidden states. Rotating to landscape hides the overlays, and pausing releases the
 * player.
 */
package com.ixvodor.house_print.ui.note;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import cn.jzvd.JZMediaIjk;
import cn.jzvd.Jzvd;

import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.utils.DensityUtils;
import com.company.base_library.utils.StatusBarColor;
import com.jaeger.library.StatusBarUtil;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.NoteDetailsBean;
import com.ixvodor.house_print.bean.NotesBean;
import com.ixvodor.house_print.databinding.ActivityNoteVideoBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.note.model.NoteImageViewModel;
import com.ixvodor.house_print.widget.ShareImageView;
import com.ixvodor.house_print.widget.base_widget.widget.dialog.DialogUtils;
import com.ixvodor.house_print.widget.base_widget.widget.expandabletextviewlibrary.ExpandableTextView;
import com.ixvodor.house_print.widget.base_widget.widget.expandabletextviewlibrary.app.StatusType;
import com.ixvodor.house_print.widget.base_widget.widget.flowlayoutlibrary.FlowLayoutAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 视频笔记详情
 */
public class NoteVideoActivity extends BaseBindingActivity<ActivityNoteVideoBinding, NoteImageViewModel> {

    /**
     * Cover image URL from the loaded details, returned by the share listener; it stays null until
     * the listTag observer has run.
     */
    private String imagePath;

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_note_video;
    }

    @Override
    public int initVariableId() {
        return BR.noteModel;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public void initData() {
        final Intent intent = getIntent();
        // Makes the status bar fully transparent (alpha 0) with layoutTop drawn beneath it, and
        // switches the status bar text to dark.
        StatusBarUtil.setTranslucentForImageView(NoteVideoActivity.this, 0, binding.layoutTop);
        StatusBarColor.setStatusTextColor(true, NoteVideoActivity.this);
        if (intent != null) {
            // The caller must put a NotesBean.ListDTO under "key_entity_content"; its id drives
            // the detail request and its URL and title set up the player.
            NotesBean.ListDTO note = (NotesBean.ListDTO) intent.getSerializableExtra("key_entity_content");
            viewModel.loadData(note.getId());
            binding.layoutVideo.setLooping(true);
            // SCREEN_NORMAL starts the player inline rather than full screen, and JZMediaIjk
            // selects the IJK decoder.
            binding.layoutVideo.setUp(note.getVideoUrl(), note.getTitle(), Jzvd.SCREEN_NORMAL,
                    JZMediaIjk.class);
            binding.layoutVideo.startVideoAfterPreloading();
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        // These are static Jzvd fields, so they set the full-screen and normal orientations for
        // every Jzvd player in the process, not just this one.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public boolean screenOrientationPortrait() {
        return false;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.textContent.post(() -> {
            int height = NoteVideoActivity.this.binding.getRoot().getHeight();
        });
        viewModel.listTag.observe(this, listDTO -> {
            String content = listDTO.getContent();
            imagePath = listDTO.getHeadUrl();
            // Html.fromHtml followed by toString drops the markup, so the expandable text shows
            // plain text only.
            binding.textContent.setContent(Html.fromHtml(content).toString());
            // Tags arrive as one comma-separated string, for example "garden,diy" becomes two
            // chips "#garden" and "#diy"; when the string is empty no adapter is set, which the
            // expand handler checks before showing the strip.
            if (!TextUtils.isEmpty(listDTO.getTagName())) {
                List<String> asList = Arrays.asList(listDTO.getTagName().split(","));
                binding.layoutFlow.setAdapter(new FlowLayoutAdapter<String>(asList) {
                    @Override
                    public void bindDataToView(ViewHolder holder, int tag, String entity) {
                        holder.setText(R.id.text_tag, "#" + entity);
                    }

                    @Override
                    public int getItemLayoutID(int pos, String hot) {
                        return R.layout.item_accept_show_tags;
                    }

                    @Override
                    public void onItemClick(int tag, String o) {

                    }

                });
            }
        });
        binding.textContent.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
            @Override
            public void onClick(StatusType statusType) {
                // On expand, the translucent backdrop moves from the text panel to the whole
                // scroll area, the collapse link replaces the panel toggle, and the tag strip
                // appears only if tags were bound.
                if (statusType == StatusType.STATUS_EXPAND) {
                    binding.layoutScroll.setBackgroundColor(Color.parseColor("#00000000"));
                    binding.layoutAllScroll.setBackgroundColor(Color.parseColor("#63000000"));
                    binding.textHide.setVisibility(View.VISIBLE);
                    binding.imageChange.setVisibility(View.GONE);
                    if (binding.layoutFlow.getFlowLayoutAdapter() != null) {
                        binding.layoutFlow.setVisibility(View.VISIBLE);
                    }
                    // Keeps 15dp on the left, top and right and 60dp at the bottom so the expanded
                    // text clears the bottom of the screen.
                    binding.layoutScroll.setPadding((int) DensityUtils.dip2px(baseApplication, 15)
                            , (int) DensityUtils.dip2px(baseApplication, 15)
                            , (int) DensityUtils.dip2px(baseApplication, 15)
                            , (int) DensityUtils.dip2px(baseApplication, 60));
                } else {
                    // When the widget itself contracts, the half-opacity black (#80 is 128 of 255)
                    // returns to the text panel and the outer area becomes fully transparent.
                    binding.layoutScroll.setBackgroundColor(Color.parseColor("#80000000"));
                    binding.layoutAllScroll.setBackgroundColor(Color.parseColor("#00000000"));
                }
            }
        });
        // The collapse link resets every change made on expand by hand and also sets the widget's
        // status to contracted, so the widget and the overlay stay in step.
        binding.textHide.setOnClickListener(v -> {
            binding.layoutScroll.setBackgroundColor(Color.parseColor("#80000000"));
            binding.layoutAllScroll.setBackgroundColor(Color.parseColor("#00000000"));
            binding.textHide.setVisibility(View.GONE);
            binding.imageChange.setVisibility(View.VISIBLE);
            binding.layoutFlow.setVisibility(View.GONE);
            binding.textContent.setCurrStatus(StatusType.STATUS_CONTRACT);
            binding.layoutScroll.setPadding((int) DensityUtils.dip2px(baseApplication, 15)
                    , (int) DensityUtils.dip2px(baseApplication, 15)
                    , (int) DensityUtils.dip2px(baseApplication, 15)
                    , (int) DensityUtils.dip2px(baseApplication, 60));
        });
        binding.imageChange.setOnClickListener(v -> {
            // Switches between the full info panel and a video-only view; the icon swaps so it
            // always shows the other state.
            if (binding.layoutContent.getVisibility() == View.VISIBLE) {
                binding.layoutContent.setVisibility(View.GONE);
                binding.layoutName.setVisibility(View.GONE);
                binding.imageChange.setImageResource(R.mipmap.ic_video_big);
                binding.layoutScroll.setBackgroundColor(Color.parseColor("#00000000"));
            } else {
                binding.layoutContent.setVisibility(View.VISIBLE);
                binding.layoutName.setVisibility(View.VISIBLE);
                binding.imageChange.setImageResource(R.mipmap.ic_video_small);
                binding.layoutScroll.setBackgroundColor(Color.parseColor("#80000000"));
            }
        });
        binding.imageShare.setOnShareContentListener(new ShareImageView.OnShareContentListener() {
            @Override
            public String getImageUrl() {
                // Gives whatever cover URL the details observer last stored.
                return imagePath;
            }

            @Override
            public Bitmap getShareBitmap() {
                return BitmapFactory.decodeResource(getResources(), R.mipmap.ic_share_app);
            }

            @Override
            public String getShareContent() {
                return getString(R.string.custom_share_title);
            }

            @Override
            public String getShareTitle() {
                // Title and id are read from observableField when the share happens, so they
                // reflect the details held by the view model at that time.
                return viewModel.observableField.get().getTitle();
            }

            @Override
            public String getShareUrl() {
                return "https://share.example/static/note/detail.html?id=" + viewModel.observableField.get().getId();
            }
        });
        binding.imageBack.setOnClickListener(v -> finish());
        viewModel.jumpLogin.observe(this, unused -> DialogUtils.showLoginDialog(NoteVideoActivity.this));
    }

    @Override
    public NoteImageViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(NoteImageViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player has handled back itself, such as leaving
        // full screen; only otherwise does the activity handle it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In landscape only the video stays visible; returning to portrait brings back the top bar
        // and the text overlay.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.layoutTop.setVisibility(View.VISIBLE);
            binding.layoutScroll.setVisibility(View.VISIBLE);
        } else {
            binding.layoutTop.setVisibility(View.GONE);
            binding.layoutScroll.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // releaseAllVideos is static and stops every Jzvd player, so playback does not continue
        // after the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

}
