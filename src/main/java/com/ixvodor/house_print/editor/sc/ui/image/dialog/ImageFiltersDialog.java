/*
 * Shows a bottom sheet of filtered previews of a bitmap and reports which filter the user taps.
 * showFiltersDialog opens the sheet at once. A worker thread then scales the source down, renders
 * one preview per filter id through ImageFilterUtils and hands the finished adapter to the main
 * thread. Taps reach onChosenImage, which passes the id, with this dialog, to the
 * IImageFiltersCallback. Dismissing the sheet recycles the preview bitmaps and drops the adapter,
 * and a shared flag stops a list that finishes after dismissal from being shown.
 */
package com.ixvodor.house_print.editor.sc.ui.image.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.company.base_library.dialog.BottomPopupDialog;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.editor.sc.ui.image.adapter.ImageFilterListAdapter;
import com.ixvodor.house_print.widget.base_widget.widget.HorizontalListView;
import com.ixvodor.utils_lib.ImageFilterUtils;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

public class ImageFiltersDialog implements ImageFilterListAdapter.IImageFilterListener {

    private HorizontalListView mHorizontalListView;
    private GPUImage gpuImage;
    private Context mContext;
    private ImageFilterListAdapter imageFilterListAdapter;

    private IImageFiltersCallback mIImageFiltersCallback;

    /**
     * Created once per dialog object and used for every preview the worker thread renders.
     */
    private ImageFilterUtils imageFilterUtils;

    public ImageFiltersDialog(Context context){

        this.mContext = context;
        imageFilterUtils = new ImageFilterUtils(context);
    }

    /**
     * Runs from the dismiss listener: it recycles each preview bitmap in the adapter, empties the
     * list the adapter holds and nulls the adapter. If the worker has not yet delivered its
     * adapter, the field is still null and nothing happens here; the block posted in
     * showFiltersDialog then recycles the bitmaps itself.
     */
    private void onDismissCallback(){

        if(imageFilterListAdapter != null){

            for(int i = 0; i < imageFilterListAdapter.getCount(); i++){

                ImageFilterListAdapter.FilterImage filterImage = (ImageFilterListAdapter.FilterImage) imageFilterListAdapter.getItem(i);
                if(filterImage != null){

                    // Recycling assumes every FilterImage has a bitmap; the list built in
                    // showFiltersDialog sets one on each entry.
                    filterImage.getBitmap().recycle();
                }
            }
            imageFilterListAdapter.getFilterImageList().clear();
            imageFilterListAdapter = null;
        }
    }

    @Override
    public void onChosenImage(Bitmap bitmap, int Id) {

        // A null adapter means the sheet was dismissed or never finished loading, so a late tap is
        // ignored. The bitmap argument is not passed on; the callback gets only the filter id.
        if(imageFilterListAdapter == null) return;
        if(mIImageFiltersCallback == null) return;
        mIImageFiltersCallback.onChooseImage(this, Id);
    }

    /**
     * Shorthand that always includes the unfiltered preview with id 0.
     */
    public void showFiltersDialog(Bitmap bitmap, IImageFiltersCallback imageFiltersCallback, int currentId){

        showFiltersDialog(bitmap, imageFiltersCallback, true, currentId);
    }

    /**
     * currentId picks the preview that starts highlighted. With isHasOriginal false the list
     * starts at id 1, so passing 0 leaves nothing highlighted.
     */
    public void showFiltersDialog(Bitmap bitmap, IImageFiltersCallback imageFiltersCallback, boolean isHasOriginal, int currentId){

        BottomPopupDialog imageFiltersDialog = new BottomPopupDialog(mContext, R.layout.dialog_choose_filter_layout, false);
        // A one-element array lets the dismiss-listener lambda set a flag that the block posted by
        // the worker reads later.
        final boolean[] dismissed = {false};
        imageFiltersDialog.setOnDismissListener((DialogInterface dialogInterface) -> {

            dismissed[0] = true;
            onDismissCallback();
        });
        // Looked up before the worker starts, so the posted block only has to attach the adapter.
        mHorizontalListView = imageFiltersDialog.findViewById(R.id.image_choose_list);
        Thread getBitmapThread = new Thread(() -> {

            List<ImageFilterListAdapter.FilterImage> bitmapList = new ArrayList<>();
            int width = 0, height = 0;
            // Scale the preview so that its longer side is 500 px
            if(bitmap.getWidth() >= bitmap.getHeight()){

                width = 500;
                // For a 2000 x 1000 source: width 500, height 500 * 1000 / 2000 = 250. The
                // multiply comes before the divide so integer division does not cut the ratio down
                // to 0.
                height = 500 * bitmap.getHeight() / bitmap.getWidth();
            }
            else {

                height = 500;
                width = 500 * bitmap.getWidth() / bitmap.getHeight();
            }
            // Every filter below renders from this reduced copy, not from the caller's bitmap.
            Bitmap bitmapOriginal = Bitmap.createScaledBitmap(bitmap, width, height, true);
            if(isHasOriginal){

                // Each entry's id is the same number passed to getFilterBitmap, so the id reported
                // on a tap names the filter that produced that preview.
                Bitmap original = imageFilterUtils.getFilterBitmap(bitmapOriginal, 0);
                ImageFilterListAdapter.FilterImage filterImage0 = new ImageFilterListAdapter.FilterImage();
                filterImage0.setBitmap(original);
                filterImage0.setTitle(mContext.getString(R.string.image_original_drawing));
                filterImage0.setId(0);
                bitmapList.add(filterImage0);
            }
            Bitmap grayscale = imageFilterUtils.getFilterBitmap(bitmapOriginal, 1);
            ImageFilterListAdapter.FilterImage filterImage1 = new ImageFilterListAdapter.FilterImage();
            filterImage1.setBitmap(grayscale);
            filterImage1.setTitle(mContext.getString(R.string.image_grayscale));
            filterImage1.setId(1);
            bitmapList.add(filterImage1);
            Bitmap textureEnhancement = imageFilterUtils.getFilterBitmap(bitmapOriginal, 2);
            ImageFilterListAdapter.FilterImage filterImage2 = new ImageFilterListAdapter.FilterImage();
            filterImage2.setBitmap(textureEnhancement);
            filterImage2.setTitle(mContext.getString(R.string.image_text_enhance));
            filterImage2.setId(2);
            bitmapList.add(filterImage2);
            Bitmap deepen = imageFilterUtils.getFilterBitmap(bitmapOriginal, 3);
            ImageFilterListAdapter.FilterImage filterImage3 = new ImageFilterListAdapter.FilterImage();
            filterImage3.setBitmap(deepen);
            filterImage3.setTitle(mContext.getString(R.string.image_deepen));
            filterImage3.setId(3);
            bitmapList.add(filterImage3);
            Bitmap whiteAndBlack = imageFilterUtils.getFilterBitmap(bitmapOriginal, 4);
            ImageFilterListAdapter.FilterImage filterImage4 = new ImageFilterListAdapter.FilterImage();
            filterImage4.setBitmap(whiteAndBlack);
            filterImage4.setTitle(mContext.getString(R.string.image_black_white));
            filterImage4.setId(4);
            bitmapList.add(filterImage4);
            Bitmap whiteBackground = imageFilterUtils.getFilterBitmap(bitmapOriginal, 5);
            ImageFilterListAdapter.FilterImage filterImage5 = new ImageFilterListAdapter.FilterImage();
            filterImage5.setBitmap(whiteBackground);
            filterImage5.setTitle(mContext.getString(R.string.image_white_background));
            filterImage5.setId(5);
            bitmapList.add(filterImage5);
            Bitmap sharpening = imageFilterUtils.getFilterBitmap(bitmapOriginal, 6);
            ImageFilterListAdapter.FilterImage filterImage6 = new ImageFilterListAdapter.FilterImage();
            filterImage6.setBitmap(sharpening);
            filterImage6.setTitle(mContext.getString(R.string.image_sharpening));
            filterImage6.setId(6);
            bitmapList.add(filterImage6);
            Bitmap line = imageFilterUtils.getFilterBitmap(bitmapOriginal, 7);
            ImageFilterListAdapter.FilterImage filterImage7 = new ImageFilterListAdapter.FilterImage();
            filterImage7.setBitmap(line);
            filterImage7.setTitle(mContext.getString(R.string.image_linear));
            filterImage7.setId(7);
            bitmapList.add(filterImage7);
            Bitmap oilPainting = imageFilterUtils.getFilterBitmap(bitmapOriginal, 8);
            ImageFilterListAdapter.FilterImage filterImage8 = new ImageFilterListAdapter.FilterImage();
            filterImage8.setBitmap(oilPainting);
            filterImage8.setTitle(mContext.getString(R.string.image_oil_painting));
            filterImage8.setId(8);
            bitmapList.add(filterImage8);
            Bitmap carbonization = imageFilterUtils.getFilterBitmap(bitmapOriginal, 9);
            ImageFilterListAdapter.FilterImage filterImage9 = new ImageFilterListAdapter.FilterImage();
            filterImage9.setBitmap(carbonization);
            filterImage9.setTitle(mContext.getString(R.string.image_carbonization));
            filterImage9.setId(9);
            bitmapList.add(filterImage9);
            Bitmap contour = imageFilterUtils.getFilterBitmap(bitmapOriginal, 10);
            ImageFilterListAdapter.FilterImage filterImage10 = new ImageFilterListAdapter.FilterImage();
            filterImage10.setBitmap(contour);
            filterImage10.setTitle(mContext.getString(R.string.image_line));
            filterImage10.setId(10);
            bitmapList.add(filterImage10);
            Bitmap outlineDrawing = imageFilterUtils.getFilterBitmap(bitmapOriginal, 11);
            ImageFilterListAdapter.FilterImage filterImage11 = new ImageFilterListAdapter.FilterImage();
            filterImage11.setBitmap(outlineDrawing);
            filterImage11.setTitle(mContext.getString(R.string.image_sketch));
            filterImage11.setId(11);
            bitmapList.add(filterImage11);
            Bitmap silhouette = imageFilterUtils.getFilterBitmap(bitmapOriginal, 12);
            ImageFilterListAdapter.FilterImage filterImage12 = new ImageFilterListAdapter.FilterImage();
            filterImage12.setBitmap(silhouette);
            filterImage12.setTitle(mContext.getString(R.string.image_silhouette));
            filterImage12.setId(12);
            bitmapList.add(filterImage12);
            Bitmap vignetting = imageFilterUtils.getFilterBitmap(bitmapOriginal, 13);
            ImageFilterListAdapter.FilterImage filterImage13 = new ImageFilterListAdapter.FilterImage();
            filterImage13.setBitmap(vignetting);
            filterImage13.setTitle(mContext.getString(R.string.image_vignetting));
            filterImage13.setId(13);
            bitmapList.add(filterImage13);
            Bitmap reverseColor = imageFilterUtils.getFilterBitmap(bitmapOriginal, 14);
            ImageFilterListAdapter.FilterImage filterImage14 = new ImageFilterListAdapter.FilterImage();
            filterImage14.setBitmap(reverseColor);
            filterImage14.setTitle(mContext.getString(R.string.image_reverse_color));
            filterImage14.setId(14);
            bitmapList.add(filterImage14);
            // The adapter and the callback are set on the main thread. onChosenImage acts only after
            // both are set.
            ImageFilterListAdapter adapter = new ImageFilterListAdapter(mContext, bitmapList, currentId);
            adapter.setIImageFilterListener(this);
            // Gives the worker thread its own looper so it can post to it and run it below; each
            // call starts a fresh thread, so prepare runs only once per thread.
            Looper.prepare();
            new Handler(Looper.getMainLooper()).post(() -> {

                // If the sheet closed while previews were rendering, onDismissCallback found no
                // adapter, so the bitmaps are recycled here and the list is never attached.
                if(dismissed[0]){

                    for(ImageFilterListAdapter.FilterImage filterImage : bitmapList){

                        filterImage.getBitmap().recycle();
                    }
                    bitmapList.clear();
                    return;
                }
                imageFilterListAdapter = adapter;
                mIImageFiltersCallback = imageFiltersCallback;
                mHorizontalListView.setAdapter(imageFilterListAdapter);
            });
            // Posts a quit message to the worker's own looper, so Looper.loop below handles that
            // one message and returns, letting the thread end.
            new Handler(Looper.myLooper()).post(() -> Looper.myLooper().quit());
            Looper.loop();
        });
        getBitmapThread.start();
        // The close button dismisses through the same dismiss listener as any other dismissal, so
        // the same cleanup runs.
        imageFiltersDialog.setViewClickListener(R.id.image_close, (View view) -> imageFiltersDialog.dismiss());
        // The sheet appears at once with an empty list; the previews fill in when the worker's
        // posted block runs.
        imageFiltersDialog.show();
    }

    /**
     * Receives this ImageFiltersDialog and the id of the tapped filter; nothing in this class
     * closes the sheet after a tap.
     */
    public interface IImageFiltersCallback{

        public void onChooseImage(ImageFiltersDialog dialog, int Id);
    }
}
