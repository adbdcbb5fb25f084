/*
 * Drives one sticker category page in the editor. From the category id it decides whether to show
 * recently used stickers, the custom-sticker list, a download prompt, or stickers already stored
 * in the local database, and turns those entities into child item view models in observableList.
 * When the user downloads or updates a category, requestList fetches the sticker list from the
 * server and elementDataList downloads each image in parallel and stores each finished sticker
 * locally. The completion callback then saves the category version or the category itself and
 * calls load again, so the page is rebuilt from local data. beanField, downField and updateField
 * carry state from the request to that completion callback.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.sticker;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.binding.command.BindingCommand;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.NetworkUtil;
import com.company.base_library.utils.StringResLoad;
import com.company.base_library.utils.ToastUtils;
import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadContextListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.ixvodor.base_http.HttpCallBack;
import com.ixvodor.base_http.HttpCallRequest;
import com.ixvodor.base_room.LocalDB;
import com.ixvodor.base_room.entity.BaseElementEntity;
import com.ixvodor.base_room.entity.BaseTypeEntity;
import com.ixvodor.base_room.entity.StickerEntity;
import com.ixvodor.base_room.entity.StickerTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.event.MaterialLoadEvent;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.http.request.MaterialRequest;
import com.ixvodor.house_print.widget.base_widget.listener.MyDownloadListener4WithSpeed;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorItemViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.house_print.widget.base_widget.utils.AnalyticsUtils;
import com.ixvodor.utils_lib.FileUtils;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class StickerEditorItemViewModel extends ABaseEditorItemViewModel {
  /**
   * Category this page shows; load reads its id to choose which data source fills the list.
   */
  public ObservableField<StickerTypeEntity> beanField = new ObservableField<>();
  /**
   * True from a download tap until the completion callback has saved the category row; it tells
   * that callback to store the category and notify the parent manager.
   */
  public ObservableField<Boolean> downField = new ObservableField<>(false);
  /**
   * Category waiting for a version update, set by updateTypeVersion; after the download its cached
   * update version becomes its version, it is saved, and the field is reset to null.
   */
  public ObservableField<StickerTypeEntity> updateField = new ObservableField<>();

  public int editorType;

  public StickerEditorItemViewModel(@NonNull ABaseEditorViewModel viewModel,
                                    int editorType, StickerTypeEntity bean) {
    super(viewModel, bean);
    this.editorType = editorType;
    beanField.set(bean);
    // Runs after beanField is set because load reads the category id from it, so the page fills as
    // soon as it is created.
    load();
    textNotify.set(R.string.stickers_limit_des);
  }

  public ObservableList<StickerEditorChildItemViewModel> observableList = new ObservableArrayList<>();
  /**
   * Each child item binds to the stickerModel variable of the child item layout.
   */
  public ItemBinding<StickerEditorChildItemViewModel> itemBinding = ItemBinding.of(BR.stickerModel, R.layout.item_stickers_editor_child);

  /**
   * 下载
   */
  public BindingCommand<Object> downCommand = new BindingCommand<>(() -> {
    // Marks the download as user-initiated before the request so the completion callback stores
    // the category, and shows the progress bar meanwhile.
    downField.set(true);
    showDownBar.set(true);
    if (bean instanceof StickerTypeEntity) {
      StickerTypeEntity stickerTypeEntity = (StickerTypeEntity) bean;
      // The analytics label is the category name, followed by "|" and the bean name when that is
      // not empty; for example, name "Animals" with bean name "Cute" gives "Animals|Cute".
      StringBuilder sb = new StringBuilder();
      String name = stickerTypeEntity.getName();
      sb.append(name);
      if (!TextUtils.isEmpty(stickerTypeEntity.getBeanName())) {
        sb.append("|").append(stickerTypeEntity.getBeanName());
      }
      String datata = sb.toString();
      // The event name depends on appEditorDevice and, when it equals 1, on whether the parent
      // reports a gap label.
      if (appEditorDevice != 1) {
        AnalyticsUtils.onEvent("2.0_SC1gapedit_sticker_download",datata);
      } else {
        if (viewModel.isGapLabel()) {
          AnalyticsUtils.onEvent("2.0_gapedit_sticker_download",datata);
        } else {
          AnalyticsUtils.onEvent("2.0_continuityedit_sticker_download",datata);
        }
      }
    }
    // Passing true makes the completion callback also upload a material record, switch to this tab
    // and post a load event.
    requestList(true);
  });


  /**
   * Builds one download task per sticker with a non-empty detail URL, all saved into one sticker
   * folder and started in parallel. The runnable runs once the whole queue has ended.
   */
  public  synchronized void elementDataList(List<ElementReqEntity> stickers, Runnable runnable) {
    String saveLogoPath = FileUtils.createSaveElementPath("sticker");
    DownloadContext.QueueSet queueSet = new DownloadContext.QueueSet();
    DownloadContext.Builder builder = queueSet.setParentPathFile(new File(saveLogoPath))
      .setMinIntervalMillisCallbackProcess(150).commit();
    for (ElementReqEntity element : stickers) {
      StickerEntity ele = new StickerEntity();
      ele.setDevice(appEditorDevice);
      ele.setName(element.getName());
      ele.setUserId(UserManager.instance().getUserId());
      ele.setParentId(element.getTypeId());
      ele.setId(element.getId());
      ele.setJson(element.getJson());
      ele.setEditorType(editorType);
      ele.setPath(element.getDetailsUrl());
      ele.setOrderNo(element.getOrderNo());
      String imgUrl = ele.getPath();
      // Stickers without a URL are neither downloaded nor stored.
      if(TextUtils.isEmpty(imgUrl)){
        continue;
      }
      // The file name is the text after the last slash; for example, "a/b/star.png" gives
      // "star.png", stored at saveLogoPath + "/star.png". A URL without a slash keeps its whole
      // text.
      String fileName = imgUrl
        .substring(imgUrl.lastIndexOf("/") + 1);
      ele.setLocalPath(saveLogoPath + "/" + fileName);
      // Tag key 1 carries the entity so that taskEnd can read it back for the database write.
      DownloadTask downloadTask = new DownloadTask.Builder(imgUrl, new File(saveLogoPath))
        .setFilename(fileName).setConnectionCount(1).setPriority(10).build()
        .addTag(1, ele);
      builder.bindSetTask(downloadTask);
    }
    builder.setListener(new DownloadContextListener() {
      @Override
      public void queueEnd(@NonNull DownloadContext context) {
        // Runs the completion step after every task has ended, whatever the outcome; stickers
        // whose download failed were never stored.
        runnable.run();
      }

      @Override
      public void taskEnd(@NonNull DownloadContext context, @NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, int remainCount) {
        // Only completed downloads are stored. If a row with the same device and id exists, its
        // local id is reused instead of inserting a duplicate; otherwise the new row id is taken
        // unless the insert returns -1 or 0.
        if (cause == EndCause.COMPLETED) {
          StickerEntity ele = (StickerEntity) task.getTag(1);
          StickerEntity stickerEntity = LocalDB.instance().getStickerEntityDao().queryStickerEntity(appEditorDevice,ele.getId());
          if(null!=stickerEntity && ele.getId() == stickerEntity.getId()){
            ele.setLocalId(stickerEntity.getLocalId());
          }else {
            long id = LocalDB.instance().getStickerEntityDao().insertSticker(ele);
            if (id != -1 && id != 0) {
              ele.setLocalId(id);
            }
          }
        }
      }
    });
    DownloadContext downloadContext = builder.build();
    // This listener only logs; progress values are ignored.
    downloadContext.startOnParallel(new MyDownloadListener4WithSpeed(new MyDownloadListener4WithSpeed.ILoadListener() {
      @Override
      public void error() {
        Timber.e("-------error --------");
      }

      @Override
      public void success() {
        Timber.e("-------success --------");
      }

      @Override
      public void progress(int i) {

      }
    }));
  }


  @Override
  public void load() {
    // The id selects the source: -997 is the recent list, -1000 is the custom list, and positive
    // ids are server categories. Any other id leaves the list unchanged.
    int typeId = beanField.get().getId();
    int userId = UserManager.instance().getUserId();
    if (typeId == -997) {
      // Registers this page with the parent as the recent page; an empty recent list leaves the
      // page as it is.
      viewModel.setRecentItemViewModel(this);
      List<? extends BaseElementEntity> localData = loadRecentData(typeId, userId);
      if (null != localData && localData.size() > 0) {
        showListState(localData);
      }
    } else if (typeId == -1000) {
      loadCustom();
    } else if (typeId > 0) {
      //判断版本是否有更新
      if (beanField.get().isUpdate()) {
        //有更新需要点下载所有
        ((ABaseEditorViewModel) viewModel).updateVersionEvent.setValue(this);
      } else {
        List<? extends BaseElementEntity> localData = loadLocalData(typeId, userId);
        if (null != localData && localData.size() > 0) {
          //本地数据加载成功
          showListState(localData);
        } else {
          //提示下载
          showDownState();
        }
      }
    }
  }


  @Override
  public void loadCustom() {
    super.loadCustom();
    // The first entry is a placeholder with id -999 and an empty path; the parent's click handler
    // opens the custom sticker screen for that id.
    List<BaseElementEntity> elementEntities = new ArrayList<>();
    StickerEntity elementEntity = new StickerEntity();
    elementEntity.setPath("");
    elementEntity.setDevice(appEditorDevice);
    elementEntity.setName(StringResLoad.load(R.string.stickers_customize));
    elementEntity.setUserId(UserManager.instance().getUserId());
    elementEntity.setParentId(-1);
    elementEntity.setId(-999);
    elementEntity.setJson("");
    elementEntity.setEditorType(editorType);
    elementEntities.add(elementEntity);
    // Server custom stickers are fetched only when the network is available and the user is logged
    // in; on error, failure or an empty result, the list holds only the placeholder.
    if (NetworkUtil.isNetworkAvailable(BaseApplication.get()) && (!UserManager.instance().needLogin())) {
      HttpCallRequest.getInstance().callRequest(((HttpRepository) ((ABaseEditorViewModel) viewModel).model).queryCustomizeSticker(appEditorDevice),
        new HttpCallBack<BaseResponse<List<ElementReqEntity>>>() {
          @Override
          public void onError() {
            showListState(elementEntities);
          }

          @Override
          public void onFailed() {
            showListState(elementEntities);
          }

          @Override
          public void onSuccess(BaseResponse<List<ElementReqEntity>> result) {
            if (null != result.getResult() && !result.getResult().isEmpty()) {
              List<ElementReqEntity> stickers = result.getResult();
              for (ElementReqEntity element : stickers) {
                StickerEntity ele = new StickerEntity();
                ele.setPath(element.getDetailsUrl());
                ele.setDevice(appEditorDevice);
                ele.setName(element.getName());
                ele.setUserId(UserManager.instance().getUserId());
                // Parent id -1000 ties these to the custom category; they are not downloaded here,
                // so their path stays the remote URL.
                ele.setParentId(-1000);
                ele.setId(element.getId());
                ele.setJson(element.getJson());
                ele.setOrderNo(element.getOrderNo());
                ele.setEditorType(editorType);
                elementEntities.add(ele);
              }
              showListState(elementEntities);
            } else {
              showListState(elementEntities);
            }
          }
        }, viewModel, false);

    } else {
      showListState(elementEntities);
    }
  }

  @Override
  public List<? extends BaseElementEntity> loadLocalData(int typeId, int userId) {
    // userId is not used; the query goes by type and device only.
    return LocalDB.instance().getStickerEntityDao().queryStickerEntityByType(typeId, appEditorDevice);
  }

  @Override
  public List<? extends BaseElementEntity> loadRecentData(int typeId, int userId) {
    // typeId and userId are not used; recent stickers are queried by device only.
    return LocalDB.instance().getStickerRecentEntityDao().queryStickerRecentEntityByType(appEditorDevice);
  }


  /**
   * onclick is true for a user download tap and false for a version update.
   */
  public void requestList(boolean onclick) {
    Observable<BaseResponse<List<ElementReqEntity>>> observable;
    // Device 1 uses the mark-sticker endpoint; every other device uses the plain sticker endpoint.
    if (appEditorDevice == 1) {
      observable = ((HttpRepository) ((ABaseEditorViewModel) viewModel).model).queryMarkStickerByType(bean.getId());
    } else {
      observable = ((HttpRepository) ((ABaseEditorViewModel) viewModel).model).queryStickerByType(bean.getId());
    }
    HttpCallRequest.getInstance().callRequest(observable, new HttpCallBack<BaseResponse<List<ElementReqEntity>>>() {
      @Override
      public void onError() {
        ToastUtils.showShort(R.string.edit_load_sticker_failed);
        // Reloads from local data after the toast so the page leaves its progress state.
        load();
      }

      @Override
      public void onFailed() {
        ToastUtils.showShort(R.string.edit_load_sticker_failed);
        load();
      }

      @Override
      public void onSuccess(BaseResponse<List<ElementReqEntity>> result) {
        if (null != result.getResult() && !result.getResult().isEmpty()) {
          //数据下载到本地
          elementDataList(result.getResult(), () -> {
            //下载完成跟新版本号
            if (updateField.get() != null) {
              // Storing the cached update version as the version clears the pending update for
              // this category.
              updateField.get().setVersion(updateField.get().getCacheUpdateVersion());
              LocalDB.instance().getStickerTypeParamsDao().updatePasterType(updateField.get());
              updateField.set(null);
            }
            // Only a tap-started download saves the category with its device, keeps the returned
            // row id as its data id and tells the manager to refresh.
            if (downField.get()) {
              StickerTypeEntity typeEntity = beanField.get();
              typeEntity.setDevice(appEditorDevice);
              long dataId = LocalDB.instance().getStickerTypeParamsDao().addPasterType(typeEntity);
              beanField.get().setDataId(dataId);
              downField.set(false);
              ((ABaseEditorViewModel) viewModel).updateMangerEvent.call();
            }
            // Rebuilds the page from the stickers just stored, whichever path led here.
            load();
            if (onclick) {
              MaterialRequest materialRequest = new MaterialRequest();
              int id = bean.getId();
              materialRequest.setMaterialId(id);
              // Material type 3 matches the type posted in MaterialLoadEvent below.
              materialRequest.setMaterialType(3);
              materialRequest.setMachineType(DeviceUtils.getDeviceForTheme(BaseApplication.get()));
              uploadData(materialRequest);
              ((ABaseEditorViewModel) viewModel).updateTabByTypeId.setValue(bean.getId());
              EventBus.getDefault().post(new MaterialLoadEvent(bean.getId(),3));
            }
          });
        } else {
          ToastUtils.showShort(R.string.edit_load_sticker_failed);
          load();
        }
      }
    }, viewModel, false);
  }


  /**
   * 显示下载的UI
   */
  @Override
  public void showDownState() {
    // Shows the download prompt and hides the notice text and the progress bar.
    showTextNotify.set(false);
    showDownState.set(true);
    showDownBar.set(false);
  }

  @Override
  public StickerEditorChildItemViewModel createChildItemViewModel(ABaseEditorViewModel viewModel, BaseTypeEntity bean, BaseElementEntity detailBean) {
    return new StickerEditorChildItemViewModel(viewModel, bean, detailBean);
  }

  @Override
  public void showListState(List<? extends BaseElementEntity> localData) {
    showDownState.set(false);
    showTextNotify.set(false);
    showDownBar.set(false);
    // Clears first so repeated load calls do not duplicate entries.
    observableList.clear();
    for (BaseElementEntity data : localData) {
      StickerEditorChildItemViewModel childItemViewModel = createChildItemViewModel(viewModel, bean, data);
      observableList.add(childItemViewModel);
    }
  }

  @Override
  public void updateRecentSelect(List<? extends BaseElementEntity> localData) {
    showDownState.set(false);
    showTextNotify.set(false);
    showDownBar.set(false);
    observableList.clear();
    for (int i = 0; i < localData.size(); i++) {
      BaseElementEntity data = localData.get(i);
      StickerEditorChildItemViewModel childItemViewModel = createChildItemViewModel(viewModel, bean, data);
      // The first entry is preselected and registered as the parent's last chosen child, so the
      // next tap deselects it.
      if (i == 0) {
        childItemViewModel.changeChooseState(true);
        viewModel.setLastChildItemViewModel(childItemViewModel);
      }
      observableList.add(childItemViewModel);
    }
  }


  @Override
  public void updateTypeVersion(BaseTypeEntity bean) {
    // Keeps the category so the completion callback writes its new version, and clears the update
    // flag on both bean and beanField so load no longer reroutes to the update event.
    updateField.set((StickerTypeEntity) bean);
    showDownBar.set(true);
    this.bean.setUpdate(false);
    beanField.get().setUpdate(false);
    requestList(false);
  }
}
