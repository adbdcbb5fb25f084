/*
 * Shows an image from the URL extra with item markers for one space, and lets the user add, edit
 * and delete those markers. On start it registers an observer on the view model's point list and
 * then requests that list, placing the result on the container. Tapping empty space opens the add
 * panel, and clicking a marker opens the edit panel; both save through access, which sends one
 * upsert request. Edits are applied to the marker before the request and rolled back if it fails.
 * A successful save or delete sets RESULT_OK so the caller can refresh.
 */
package com.ixvodor.house_print.ui.accept.goods.point;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.NetworkUtil;
import com.company.base_library.utils.ToastUtils;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.DeletePointBean;
import com.ixvodor.house_print.bean.PointBean;
import com.ixvodor.house_print.bean.UpPointBean;
import com.ixvodor.house_print.databinding.ActivityAddPointBinding;
import com.ixvodor.house_print.http.factory.AppMainFactory;
import com.ixvodor.house_print.ui.accept.goods.ColorTypeUtils;
import com.ixvodor.house_print.widget.ModifyPointPopView;
import com.ixvodor.house_print.widget.PointContainer;
import com.ixvodor.house_print.widget.PointView;

import java.util.List;

/**
 * Registers itself as the container's marker-click and single-tap listener in initData, which
 * routes taps to onSingleTap and marker clicks to onClick.
 */
public class AddPointActivity extends BaseBindingActivity<ActivityAddPointBinding, AddPointViewModel> implements PointContainer.OnMarkerClickCallback, PointView.OnSingleTapListener {
    public static final String EXTRA_INFO = "EXTRA_INFO";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_SPACE_ID = "EXTRA_SPACE_ID";
    /**
     * Space id taken from the intent; it is stamped on every add or edit request.
     */
    private String spaceId;
    private Dialog deletePointDialog;

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public int initVariableId() {
        return 127;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_point;
    }

    @Override
    public void initData() {
        // Wired before the intent check, so the back button works even when no intent data is
        // present.
        binding.layoutLeft.setOnClickListener(v -> finish());
        Intent intent = getIntent();
        if (intent != null) {
            String title = intent.getStringExtra(EXTRA_TITLE);
            String info = intent.getStringExtra(EXTRA_INFO);
            spaceId = intent.getStringExtra(EXTRA_SPACE_ID);
            binding.layoutTitle.setText(title);
            binding.layoutInfo.setText(info);
            binding.addPointContainer.setOnMarkerClickCallback(this);
            binding.addPointContainer.setOnSingleTapListener(this);
            String path = intent.getStringExtra(EXTRA_URL);
            if (!TextUtils.isEmpty(path)) {
                // Skipped for a null or empty path, so the container keeps whatever map view
                // content it already has.
                Glide.with(this).load(path).into(binding.addPointContainer.getMapView());
            }
            viewModel.netData.observe(this, netData -> {
                // Set before the null check, so the data area is shown after a failed request as
                // well as a successful one.
                viewModel.isShowData.set(true);
                // the view model posts null when the request fails
                if (netData == null) {
                    return;
                }
                binding.addPointContainer.addMarkerList(netData.getResult());
            });
            // Issued only after the observer is attached, so the view model's result is handled by
            // the lambda above.
            viewModel.queryPointList(spaceId);
        }
    }

    private void access(PointBean point, boolean isEdit) {
        access(point, isEdit, null);
    }

    /**
     * Copies the point's id, position, colour and text fields into a fresh UpPointBean; the same
     * request is used for adding and editing, and isEdit only selects the toast text and whether a
     * new marker is placed.
     */
    private void access(PointBean point, boolean isEdit, Runnable onFailed) {
        UpPointBean pointBean = new UpPointBean();
        pointBean.setSpaceId(spaceId);
        pointBean.setId(point.getId());
        pointBean.setColorType(point.getColorType());
        pointBean.setXaxis(point.getXaxis());
        pointBean.setYaxis(point.getYaxis());
        pointBean.setItemDesc(point.getItemDesc());
        pointBean.setItemName(point.getItemName());
        pointBean.setRemindTime(point.getRemindTime());
        viewModel.addPointBean(pointBean,
                () -> {
                    // Rollback runs before the failure toast, so the marker already shows its old
                    // values when the message appears.
                    if (onFailed != null) {
                        onFailed.run();
                    }
                    Toast.makeText(this, isEdit ? "保存失败" : "新增失败", Toast.LENGTH_SHORT).show();
                },
                id -> {
                    String info = isEdit ? "保存成功" : "新增成功";
                    if (!isEdit) {
                        // New points reach the container only after the server accepts them, so a
                        // failed add leaves no marker behind.
                        binding.addPointContainer.addMarker(point);
                    }
                    setResult(RESULT_OK);
                    Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
                    // Stores the server-returned id on the point, so a later edit of this same
                    // object sends that id.
                    point.setId(id);
                });
    }

    private void deletePoint(PointBean point) {
        DeletePointBean deletePointBean = new DeletePointBean();
        deletePointBean.setId(point.getId());
        // Takes the space id from the point itself, not from the spaceId field used by access.
        deletePointBean.setSpaceId(point.getSpaceId());
        viewModel.deletePointBean(deletePointBean,
                () -> {
                    setResult(RESULT_OK);
                    // The marker is removed only on a successful response; on failure it stays and
                    // only a toast is shown.
                    binding.addPointContainer.deletePoint(point);
                    Toast.makeText(this, "删除物品成功", Toast.LENGTH_SHORT).show();
                },
                () -> Toast.makeText(this, "删除物品失败", Toast.LENGTH_SHORT).show());
    }


    @Override
    public void onClick(View view, PointBean pointView) {
        // Taken before the panel edits pointView in place, so a failed save can restore it.
        PointBean previous = new PointBean();
        previous.setItemName(pointView.getItemName());
        previous.setItemDesc(pointView.getItemDesc());
        previous.setColorType(pointView.getColorType());
        previous.setRemindTime(pointView.getRemindTime());
        binding.modifyPointPop.showPointInfo(pointView);
        // A new callback is set on each marker click, so a save applies to the most recently
        // clicked marker only.
        binding.modifyPointPop.setOnModifyPointCallback(new ModifyPointPopView.OnModifyPointCallback() {
            @Override
            public void onModify(PointBean point) {
                // The edit is shown immediately; if the request fails, the callback passed to
                // access reapplies the previous copy. For example, renaming an item to "B" shows
                // "B" at once and returns to "A" when the save fails.
                updateMarker(pointView, point);
                access(pointView, true, () -> updateMarker(pointView, previous));
            }
        });
    }

    /**
     * Copies only name, description, colour and remind time, leaving id and coordinates alone,
     * then redraws the marker icon from the new colour.
     */
    private void updateMarker(PointBean pointView, PointBean point) {
        pointView.setItemName(point.getItemName());
        pointView.setItemDesc(point.getItemDesc());
        pointView.setColorType(point.getColorType());
        pointView.setRemindTime(point.getRemindTime());
        pointView.getMarkerView().setImageResource(ColorTypeUtils.getDrawableByColorType(pointView.getColorType()));
    }

    @Override
    public void onSingleTap(float x, float y) {
        int markerListSize = binding.addPointContainer.getMarkerListSize();
        // Caps the map at 50 markers: with 50 already placed the tap only shows a toast, and with
        // 49 the add panel opens.
        if (markerListSize >= 50) {
            Toast.makeText(this, "最多添加50个物品", Toast.LENGTH_SHORT).show();
            return;
        }
        // Checked before the panel opens, so the user is not asked to fill in a point that could
        // not be sent.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtils.showShortSafe(R.string.custom_net_error);
            return;
        }
        binding.addPointPop.resetPointColorType(x, y);
        binding.addPointPop.setVisibility(View.VISIBLE);
        // Replaced on every tap, so only the latest panel's save runs, always as an add (isEdit
        // false).
        binding.addPointPop.setOnSavePointCallback(point -> access(point, false));
    }

    @Override
    public AddPointViewModel initViewModel() {
        return new ViewModelProvider(this, AppMainFactory.get()).get(AddPointViewModel.class);
    }
}
