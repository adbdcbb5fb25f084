/*
 * Shows one feedback entry, fetched by the id passed in the launching Intent's extras. initData
 * builds a header view holding the image grid, text and time, and attaches it to the list before
 * loadData runs. That order means the header and the grid's ImageAdapter already exist when the
 * network callback fills them. On a successful response the comma-separated image string is split
 * into the grid adapter, or the grid is hidden when there are no images, and the reply list
 * becomes the list's adapter through StringListAdapter. Tapping a grid cell opens ShowImageDialog
 * with all image URLs and the tapped position.
 */
package com.ixvodor.house_print.ui.problem;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.company.base_library.base.activity.BaseBindingActivity;
import com.company.base_library.base.viewmodel.BaseViewModel;
import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.bean.FeedbackDetailsBean;
import com.ixvodor.house_print.databinding.ActivityFeedBackDetailsBinding;
import com.ixvodor.house_print.databinding.HeaderFeedDetailsBinding;
import com.ixvodor.house_print.databinding.ItemFeedbackInformationBinding;
import com.ixvodor.house_print.http.repository.AppHttpRepository;
import com.ixvodor.house_print.widget.base_widget.widget.ExpandLayout;
import com.ixvodor.house_print.widget.base_widget.widget.ShowImageDialog;

import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class FeedBackDetailsActivity extends BaseBindingActivity<ActivityFeedBackDetailsBinding, BaseViewModel>  implements AdapterView.OnItemClickListener {

    /**
     * Zero stands for "no id supplied"; initData calls finish() when it sees it.
     */
    private int feedbackId = 0;
    /**
     * Inflated once in initData. loadData's callback writes the images, content and time into it,
     * so it has to exist before loadData runs.
     */
    HeaderFeedDetailsBinding headerFeedDetailsBinding;
    private ImageAdapter imageAdapter;
    @Override
    public int getTitleRes() {
        return R.string.mine_feedback_details;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back_details;
    }

    @Override
    public int initVariableId() {
        // Returns 0, and initViewModel returns null as well; views are filled directly from the
        // response in loadData rather than through a bound model.
        return 0;
    }

    @Override
    public void initParam() {

    }


    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Bundle.getInt yields 0 when the "id" key is absent, which the next check treats as a
            // missing id.
            feedbackId = intent.getExtras().getInt("id");
            if (feedbackId == 0) {
                finish();
            }
            headerFeedDetailsBinding = HeaderFeedDetailsBinding.inflate(LayoutInflater.from(this));
            // The header is added before contentList gets any adapter, which only happens in
            // loadData's callback, so the header sits above the reply rows and scrolls with them.
            binding.contentList.addHeaderView(headerFeedDetailsBinding.getRoot());
            imageAdapter = new ImageAdapter();
            headerFeedDetailsBinding.layoutGrid.setAdapter(imageAdapter);
            headerFeedDetailsBinding.layoutGrid.setOnItemClickListener(this);
            // The request starts only after the grid adapter and click listener are in place, so
            // even a fast response finds them ready.
            loadData();
        }
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }





    private void loadData() {
        // Queries the details for feedbackId. onError and onFailed only log, so on failure the
        // header stays empty and no reply rows appear.
        HttpCallRequest.getInstance().callRequest(AppHttpRepository.getInstance().queryReportDetails(feedbackId), new HttpCallBack<BaseResponse<FeedbackDetailsBean>>() {
            @Override
            public void onError() {
                Timber.e("-----------error-----");
            }

            @Override
            public void onFailed() {
                Timber.e("-----------failed-----");
            }

            @Override
            public void onSuccess(BaseResponse<FeedbackDetailsBean> response) {
                // Both conditions must hold; otherwise nothing on screen changes.
                if (response.isSuccess() && response.getResult() != null) {
                    if (!TextUtils.isEmpty(response.getResult().getImages())) {
                        // Example: "a.jpg,b.jpg" becomes two grid cells. String.split drops
                        // trailing empty strings, so "a.jpg," also gives a single cell.
                        imageAdapter.setImageStr(response.getResult().getImages().split(","));
                    } else {
                        headerFeedDetailsBinding.layoutGrid.setVisibility(View.GONE);
                    }
                    headerFeedDetailsBinding.textContent.setText(response.getResult().getContent());
                    headerFeedDetailsBinding.textTime.setText(response.getResult().getCreateTime());
                    // The adapter is set here, after the header was added, so the list shows the
                    // header first and then one row per reply; a null reply list yields zero rows
                    // through getCount.
                    binding.contentList.setAdapter(new StringListAdapter(response.getResult().getReplyList()));
                }
            }
        }, new BaseViewModel(baseApplication));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Empty entries are ignored, e.g. "a.jpg,,b.jpg" splits into three items with an empty
        // middle one, and tapping that cell does nothing.
        if (TextUtils.isEmpty((String) imageAdapter.getItem(position))) {
            return;
        }
        // Passes the whole URL list along with the tapped index.
        new ShowImageDialog(this, imageAdapter.getmImageStr(), position, false);
    }

    /**
     * Grid adapter over an array of image URLs; getCount reports 0 until setImageStr supplies the
     * array.
     */
    public class ImageAdapter extends BaseAdapter {

        private String[] mImageStr;
        @Override
        public int getCount() {
            return mImageStr == null ? 0 : mImageStr.length;
        }

        @Override
        public Object getItem(int position) {
            // getItem and getCount guard against a null array, while getView indexes it directly
            // and is only reached when getCount is above zero.
            return mImageStr == null ? null : mImageStr[position];
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String imageUrl = mImageStr[position];
            ViewHolder holder;
            // Recycled cells carry their ViewHolder in the tag, so inflation and findViewById run
            // once per cell view rather than on every bind.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_feed_details_layout, null, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // RoundedCorners takes its radius in pixels. Glide's into() replaces any earlier
            // request on the same ImageView, so a recycled cell does not show a stale image.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
            Glide.with(convertView.getContext())
                    .load(imageUrl)
                    .apply(options)
                    .into(holder.imageView);
            return convertView;
        }

        public List<String> getmImageStr() {
            // Arrays.asList wraps the current array as a fixed-size list; it reflects whatever
            // setImageStr last stored.
            return Arrays.asList(mImageStr);
        }

        public void setImageStr(String[] imageStr) {
            // Replaces the whole array, then notifyDataSetChanged redraws every cell.
            mImageStr = imageStr;
            notifyDataSetChanged();
        }

        class ViewHolder {

            ImageView imageView;
            ViewHolder(View contentView) {
                imageView = contentView.findViewById(R.id.image_view);
            }
        }
    }

    /**
     * Adapter for the reply rows of contentList. It keeps the list it was built with; the activity
     * supplies new data by creating a new adapter.
     */
    public class StringListAdapter extends BaseAdapter {

        private List<FeedbackDetailsBean.ReplyListDTO> contentBeanList;
        public StringListAdapter(List<FeedbackDetailsBean.ReplyListDTO> contentBeanList) {
            this.contentBeanList = contentBeanList;
        }
        @Override
        public int getCount() {
            return contentBeanList == null ? 0 :contentBeanList.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            FeedbackDetailsBean.ReplyListDTO replyListDTO = contentBeanList.get(position);
            if (convertView == null) {
                // Inflated without a parent; the binding is kept in the holder so later binds
                // reuse its views.
                ItemFeedbackInformationBinding binding = ItemFeedbackInformationBinding.inflate(LayoutInflater.from(FeedBackDetailsActivity.this));
                convertView = binding.getRoot();
                holder = new ViewHolder(binding);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Each bind hands the reply text to ExpandLayout together with a fresh listener. The
            // listener stores the reported line count in its own field, and its expand and
            // collapse callbacks are empty.
            holder.binding.layoutLeft.setContent(replyListDTO.getContent(), new ExpandLayout.OnExpandStateChangeListener() {
                int height = 0;
                @Override
                public void onBeforeHeight(int lineCount) {
                    height = lineCount;
                }
                @Override
                public void onExpand() {

                }

                @Override
                public void onCollapse() {

                }
            });
            holder.binding.textTime.setText(replyListDTO.getReplyTime());
            return convertView;
        }

        @Override
        public Object getItem(int position) {
            // Every row returns null here and 0 from getItemId; getView reads rows straight from
            // contentBeanList instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        class ViewHolder {

            ItemFeedbackInformationBinding binding;
            ViewHolder(ItemFeedbackInformationBinding binding) {
                super();
                this.binding = binding;
            }
        }
    }
}
