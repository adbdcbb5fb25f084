/*
 * onCreate reads the launch extras and wires the views. It then either loads the media store at
 * once or first asks for the read-images permission, finishing if that is refused. loadImages runs
 * the query on one background thread and posts the grouped result to the main thread, where
 * onImagesLoaded fills albums and chooses the album to show. Both adapters read the shared albums,
 * shown and chosen collections on the main thread, and the grid is told to redraw after tap
 * changes. A single-choice tap, the confirm button and a camera result all end in deliver, which
 * hands the pictures on and finishes the activity.
 */
package com.ixvodor.house_print.widget.base_widget.ui.takePhoto.activities;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.databinding.GridViewItemAlbumSelectBinding;
import com.ixvodor.house_print.databinding.GridViewItemImageSelectBinding;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.models.Image;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.uitl.IntentUtils;
import com.ixvodor.house_print.widget.base_widget.ui.takePhoto.uitl.TUriParse;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Album picker: shows the pictures of the device's media store (all of them, or album by album)
 * and lets the user choose up to "limit" of them, or take one with the camera when
 * "isNeedTakePhoto" is set. With a limit of 1 a tap chooses at once; otherwise the confirm button
 * does. The chosen pictures ({@link Image}, under "images") go back to the caller as the result
 * for the Common type and when "isEditImage" is set; SingleChoice and MultipleChoice instead open
 * the single- or multi-image print editor with them.
 */
public class ImageSelectActivity extends AppCompatActivity {

    public enum IntoImageSelectType {
        /** hand the pictures back to the caller */
        Common,
        /** open the single-image print editor */
        SingleChoice,
        /** open the multi-image print editor */
        MultipleChoice
    }

    /**
     * Intent extra keys that callers set to configure the picker. EXTRA_IMAGES also names the list
     * in the result or editor intent.
     */
    public static final String EXTRA_SELECT_TYPE = "selectType";
    public static final String EXTRA_LIMIT = "limit";
    public static final String EXTRA_SHOW_ALL = "showall";
    public static final String EXTRA_NEED_TAKE_PHOTO = "isNeedTakePhoto";
    public static final String EXTRA_EDIT_IMAGE = "isEditImage";
    public static final String EXTRA_IMAGES = "images";

    /**
     * Fully qualified editor class names, started by name in deliver. Renaming those classes needs
     * matching edits here.
     */
    static final String SINGLE_EDITOR = "com.ixvodor.house_print.editor.sc.ui.image.ImagePrintEditActivity";
    static final String MULTIPLE_EDITOR = "com.ixvodor.house_print.editor.sc.ui.image.ImageMultiplePrintEditActivity";

    /** key of the album of all pictures */
    private static final String ALL = "*";
    /**
     * Request codes for the permission dialog and the camera. Each result callback checks its own
     * code.
     */
    private static final int REQUEST_PERMISSION = 1;
    private static final int REQUEST_CAMERA = 2;

    /** Title and text of the note shown before the storage permission is asked for. */
    public static String permissionNoteTitle;
    /**
     * Static, so every instance shares them. onCreate shows the note only when the title is
     * non-null.
     */
    public static String permissionNoteMessage;

    private GridView gridViewImageSelect;
    private View imageBack;
    private View textCancel;
    private TextView buttonOk;
    private TextView textTitle;
    private View layoutGroups;
    private View layoutBottom;
    private View progressBarImageSelect;
    private ListView layoutListGroup;
    private TextView buttonNumber;
    private TextView textNum;
    /**
     * Defaults used when the launch intent lacks an extra: Common type, one picture, all pictures
     * shown, no camera cell, no editing.
     */
    private IntoImageSelectType selectType = IntoImageSelectType.Common;
    private int limit = 1;
    private boolean showAll = true;
    private boolean needTakePhoto;
    private boolean editImage;

    /** album name to its pictures, newest first; "all" comes first */
    private final Map<String, List<Image>> albums = new LinkedHashMap<>();
    /**
     * Pictures of the album on screen, in grid order after any camera cell. ImageAdapter indexes
     * this list directly.
     */
    private final List<Image> shown = new ArrayList<>();
    /**
     * Pictures the user has ticked, in tap order. deliver copies this list before handing it on.
     */
    private final ArrayList<Image> chosen = new ArrayList<>();
    private final ImageAdapter imageAdapter = new ImageAdapter();
    /**
     * One background thread for the media query, shut down in onDestroy.
     */
    private final ExecutorService loader = Executors.newSingleThreadExecutor();
    /**
     * Posts the loader's result back to the main thread, the only thread where views may be
     * touched.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Camera target, set by openCamera and read when the capture result arrives.
     */
    private Uri cameraUri;
    private File cameraFile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Object type = intent.getSerializableExtra(EXTRA_SELECT_TYPE);
        if (type instanceof IntoImageSelectType) {
            selectType = (IntoImageSelectType) type;
        }
        // Clamped so that zero or negative limits become 1. For example, an extra of 0 or -3 gives
        // single-tap selection.
        limit = Math.max(1, intent.getIntExtra(EXTRA_LIMIT, 1));
        showAll = intent.getBooleanExtra(EXTRA_SHOW_ALL, true);
        needTakePhoto = intent.getBooleanExtra(EXTRA_NEED_TAKE_PHOTO, false);
        editImage = intent.getBooleanExtra(EXTRA_EDIT_IMAGE, false);

        setContentView(R.layout.activity_image_select);
        gridViewImageSelect = findViewById(R.id.grid_view_image_select);
        imageBack = findViewById(R.id.image_back);
        textCancel = findViewById(R.id.text_cancel);
        buttonOk = findViewById(R.id.button_ok);
        textTitle = findViewById(R.id.text_title);
        layoutGroups = findViewById(R.id.layout_groups);
        layoutBottom = findViewById(R.id.layout_bottom);
        progressBarImageSelect = findViewById(R.id.progress_bar_image_select);
        layoutListGroup = findViewById(R.id.layout_list_group);
        buttonNumber = findViewById(R.id.button_number);
        textNum = findViewById(R.id.text_num);
        gridViewImageSelect.setAdapter(imageAdapter);
        // Positions include the camera cell when it is shown. onCellClick maps them back to
        // indexes in shown.
        gridViewImageSelect.setOnItemClickListener((parent, view, position, id) -> onCellClick(position));
        imageBack.setOnClickListener(v -> finish());
        textCancel.setOnClickListener(v -> finish());
        // Confirm hands over the current ticks. updateCount keeps it disabled while chosen is
        // empty.
        buttonOk.setOnClickListener(v -> deliver(chosen));
        // Tapping the title toggles the album list. Tapping the list's backdrop hides it.
        textTitle.setOnClickListener(v -> layoutGroups.setVisibility(
                layoutGroups.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        layoutGroups.setOnClickListener(v -> layoutGroups.setVisibility(View.GONE));
        layoutGroups.setVisibility(View.GONE);
        // The counter bar only matters for multiple selection. With a limit of 1, each tap
        // delivers at once.
        layoutBottom.setVisibility(limit > 1 ? View.VISIBLE : View.GONE);
        // Shows 0/limit and disables confirm before anything is chosen.
        updateCount();

        // The query needs the read permission, so that comes first. The optional note explains the
        // request, and cancelling the note closes the picker.
        if (hasStoragePermission()) {
            loadImages();
        } else if (permissionNoteTitle != null) {
            new AlertDialog.Builder(this)
                    .setTitle(permissionNoteTitle)
                    .setMessage(permissionNoteMessage)
                    .setPositiveButton(android.R.string.ok, (d, w) -> requestStoragePermission())
                    .setNegativeButton(android.R.string.cancel, (d, w) -> finish())
                    .setCancelable(false)
                    .show();
        } else {
            requestStoragePermission();
        }
    }

    /**
     * API 33 and later read pictures under READ_MEDIA_IMAGES. Earlier versions need
     * READ_EXTERNAL_STORAGE.
     */
    private static String storagePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    private boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, storagePermission()) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[]{storagePermission()}, REQUEST_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so the first grant result decides. An empty result
        // array counts as refused and closes the picker.
        if (requestCode == REQUEST_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadImages();
            } else {
                finish();
            }
        }
    }

    /**
     * Reads the pictures of the media store off the main thread, newest first, grouped by album.
     */
    private void loadImages() {
        progressBarImageSelect.setVisibility(View.VISIBLE);
        // The whole result is built in locals on the loader thread and posted once it is complete.
        loader.execute(() -> {
            Map<String, List<Image>> result = new LinkedHashMap<>();
            List<Image> all = new ArrayList<>();
            String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
            // Sorted by DATE_ADDED descending, so every list is newest first. Albums enter the map
            // in the order of their newest picture.
            try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                // query may return null. In that case both collections stay empty and an empty
                // grid is shown.
                if (cursor != null) {
                    // Column indexes follow the projection order: id, display name, file path,
                    // album name.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        String name = cursor.getString(1);
                        String path = cursor.getString(2);
                        String album = cursor.getString(3);
                        // Rows without a file path are skipped, so every Image here has a non-null
                        // path for find and for the album thumbnails.
                        if (path == null) {
                            continue;
                        }
                        Image image = new Image(id, name, path);
                        all.add(image);
                        // Pictures without an album name go under the empty-string key.
                        List<Image> list = result.get(album == null ? "" : album);
                        if (list == null) {
                            list = new ArrayList<>();
                            result.put(album == null ? "" : album, list);
                        }
                        list.add(image);
                    }
                }
            } catch (RuntimeException e) {
                // A failing query is logged, and whatever rows were read before the failure are
                // still shown.
                e.printStackTrace();
            }
            // Always posted, even after a failure, so the progress bar gets hidden.
            mainHandler.post(() -> onImagesLoaded(all, result));
        });
    }

    private void onImagesLoaded(List<Image> all, Map<String, List<Image>> byAlbum) {
        // The post can arrive after the user has left. In that case the views of the finished
        // activity are left alone.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        progressBarImageSelect.setVisibility(View.GONE);
        albums.clear();
        // ALL goes in first, so names.get(0) is always the all-pictures entry and the album list
        // starts with it.
        albums.put(ALL, all);
        albums.putAll(byAlbum);
        List<String> names = new ArrayList<>(albums.keySet());
        layoutListGroup.setAdapter(new AlbumAdapter(names));
        layoutListGroup.setOnItemClickListener((parent, view, position, id) -> {
            showAlbum(names.get(position));
            layoutGroups.setVisibility(View.GONE);
        });
        // With showAll false, the first real album is shown instead. For example, keys [*, Camera,
        // Screenshots] open Camera, the album of the newest picture. With no real album, it falls
        // back to all pictures.
        showAlbum(showAll || names.size() < 2 ? names.get(0) : names.get(1));
    }

    /**
     * Copies the album's list into shown, so clearing shown leaves albums intact. An unknown name
     * gives an empty grid. chosen is untouched, so ticks survive switching albums.
     */
    private void showAlbum(String name) {
        shown.clear();
        List<Image> list = albums.get(name);
        if (list != null) {
            shown.addAll(list);
        }
        // The ALL key is displayed as the localized "all" label instead of the raw key.
        textTitle.setText(ALL.equals(name) ? getString(R.string.custom_all) : name);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Number of leading grid cells before the pictures: 1 when the camera is offered, else 0.
     * Every position mapping subtracts it.
     */
    private int cameraCells() {
        return needTakePhoto ? 1 : 0;
    }

    private void onCellClick(int position) {
        // With the camera cell present, position 0 opens the camera and position 3 maps to
        // shown.get(2).
        if (position < cameraCells()) {
            openCamera();
            return;
        }
        Image image = shown.get(position - cameraCells());
        // Single choice replaces any earlier choice and delivers immediately, so no tick is ever
        // drawn.
        if (limit == 1) {
            chosen.clear();
            chosen.add(image);
            deliver(chosen);
            return;
        }
        // A picture already chosen (same path) is removed. Otherwise it is added only while fewer
        // than limit are chosen, so at 9/9 a tap on a new picture changes nothing.
        Image already = find(image);
        if (already != null) {
            chosen.remove(already);
        } else if (chosen.size() < limit) {
            chosen.add(image);
        }
        updateCount();
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Linear search by path over chosen. It returns the stored instance, so remove deletes that
     * exact entry, or it returns null when there is no match.
     */
    private Image find(Image image) {
        for (Image item : chosen) {
            if (item.path.equals(image.path)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Shows the count twice, for example as 2 and as "2/9". Confirm stays disabled until something
     * is chosen.
     */
    private void updateCount() {
        buttonNumber.setText(String.valueOf(chosen.size()));
        textNum.setText(chosen.size() + "/" + limit);
        buttonOk.setEnabled(!chosen.isEmpty());
    }

    /**
     * The photo goes to a new cache-directory file named after the current time. Its Uri passes
     * through TUriParse before the capture intent gets it.
     */
    private void openCamera() {
        cameraFile = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        cameraUri = TUriParse.convertFileUriToFileProviderUri(this, Uri.fromFile(cameraFile));
        startActivityForResult(IntentUtils.getCaptureIntent(cameraUri), REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture with cameraFile set by openCamera counts. A cancelled capture
        // leaves the picker open.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && cameraFile != null) {
            ArrayList<Image> taken = new ArrayList<>();
            // The new photo is not part of the loaded query, so it gets id 0. It is delivered on
            // its own, bypassing limit and chosen.
            taken.add(new Image(0, cameraFile.getName(), cameraFile.getAbsolutePath()));
            deliver(taken);
        }
    }

    /**
     * Hands the pictures on as the type asks: back to the caller, or to a print editor.
     */
    private void deliver(ArrayList<Image> images) {
        // With nothing to hand on, nothing happens and the picker stays open.
        if (images.isEmpty()) {
            return;
        }
        // A copy, so the delivered list is a different object from chosen.
        ArrayList<Image> result = new ArrayList<>(images);
        // editImage forces the caller-result path even for SingleChoice or MultipleChoice.
        // Otherwise the editor chosen by the type is started and no result is set.
        if (selectType == IntoImageSelectType.Common || editImage) {
            Intent data = new Intent();
            data.putParcelableArrayListExtra(EXTRA_IMAGES, result);
            setResult(RESULT_OK, data);
        } else {
            // The editor is resolved by class name, so that class must exist in this app.
            Intent intent = new Intent().setClassName(this,
                    selectType == IntoImageSelectType.SingleChoice ? SINGLE_EDITOR : MULTIPLE_EDITOR);
            intent.putParcelableArrayListExtra(EXTRA_IMAGES, result);
            startActivity(intent);
        }
        // Every non-empty delivery closes the picker.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Interrupts a running query. The finishing check in onImagesLoaded covers a result that
        // was already posted.
        loader.shutdownNow();
        super.onDestroy();
    }

    /**
     * Grid made of the camera cell (when offered) followed by shown. Each bind reads shown, chosen
     * and limit, so notifyDataSetChanged after a change is enough.
     */
    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return shown.size() + cameraCells();
        }

        @Override
        public Object getItem(int position) {
            // The camera cell has no item.
            return position < cameraCells() ? null : shown.get(position - cameraCells());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GridViewItemImageSelectBinding item;
            // The binding is cached in the root view's tag, so recycled cells skip inflation.
            if (convertView == null) {
                item = GridViewItemImageSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                item.getRoot().setTag(item);
            } else {
                item = (GridViewItemImageSelectBinding) convertView.getTag();
            }
            // Every branch sets each view's visibility, because a recycled cell may last have
            // shown the other kind.
            boolean camera = position < cameraCells();
            item.layoutFirst.setVisibility(camera ? View.VISIBLE : View.GONE);
            item.imageViewImageSelect.setVisibility(camera ? View.GONE : View.VISIBLE);
            if (camera) {
                item.imageChoose.setVisibility(View.GONE);
                item.viewAlpha.setVisibility(View.GONE);
            } else {
                Image image = shown.get(position - cameraCells());
                boolean selected = find(image) != null;
                item.imageChoose.setVisibility(limit > 1 ? View.VISIBLE : View.GONE);
                item.imageChoose.setChecked(selected);
                // The tick box is display-only. If it were clickable, it could take the tap meant
                // for the grid's item listener.
                item.imageChoose.setClickable(false);
                item.imageChoose.setFocusable(false);
                item.viewAlpha.setVisibility(selected ? View.VISIBLE : View.GONE);
                // Thumbnails load from the content Uri built from the media id, not from the file
                // path.
                Glide.with(ImageSelectActivity.this)
                        .load(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image.id))
                        .centerCrop()
                        .into(item.imageViewImageSelect);
            }
            return item.getRoot();
        }
    }

    /**
     * Rows of the album list, in the order of names, which onImagesLoaded builds from the keys of
     * albums.
     */
    private class AlbumAdapter extends BaseAdapter {
        private final List<String> names;

        AlbumAdapter(List<String> names) {
            this.names = names;
        }

        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public Object getItem(int position) {
            return names.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GridViewItemAlbumSelectBinding item = convertView == null
                    ? GridViewItemAlbumSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : (GridViewItemAlbumSelectBinding) convertView.getTag();
            // The tag is set on every bind; for a reused view, it is the binding taken from that
            // same tag.
            item.getRoot().setTag(item);
            String name = names.get(position);
            List<Image> list = albums.get(name);
            // Row text is the name followed by its count, for example "Camera (12)", with the
            // "all" label for the ALL key.
            item.textViewAlbumName.setText((ALL.equals(name) ? getString(R.string.custom_all) : name) + " (" + (list == null ? 0 : list.size()) + ")");
            if (list != null && !list.isEmpty()) {
                // The thumbnail is the album's first, newest picture, loaded by file path.
                Glide.with(ImageSelectActivity.this).load(new File(list.get(0).path)).centerCrop().into(item.imageViewAlbumImage);
            }
            return item.getRoot();
        }
    }
}
