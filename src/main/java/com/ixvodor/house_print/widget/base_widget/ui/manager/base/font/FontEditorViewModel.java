/*
 * Backs a font picker made of category pages, each holding font items, and turns taps on those
 * items into font selection or font downloads. Categories come from the local database or the
 * network; handleData puts a synthetic recent-use category (id -997) first, and
 * createViewPagerItem turns the result into page models. Downloads build their own queue per call,
 * but share the pending list, the success map and the last requested and last successful ids.
 * Through these the last font to finish is applied when several downloads overlap. Successful
 * downloads are stored in the typeface table and recorded as recently used.
 */
package com.ixvodor.house_print.widget.base_widget.ui.manager.base.font;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSON;
import com.company.base_library.application.BaseApplication;
import com.company.base_library.bus.event.SingleLiveEvent;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.NetworkUtil;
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
import com.ixvodor.base_room.entity.TypefaceEntity;
import com.ixvodor.base_room.entity.TypefaceRecentEntity;
import com.ixvodor.base_room.entity.TypefaceTypeEntity;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.BR;
import com.ixvodor.house_print.R;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.event.MaterialFontStateEvent;
import com.ixvodor.house_print.widget.base_widget.event.MaterialLoadEvent;
import com.ixvodor.house_print.widget.base_widget.http.repository.HttpRepository;
import com.ixvodor.house_print.widget.base_widget.listener.MyDownloadListener4WithSpeed;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorChildItemViewModel;
import com.ixvodor.house_print.widget.base_widget.ui.manager.base.mode.ABaseEditorViewModel;
import com.ixvodor.house_print.widget.base_widget.user.UserManager;
import com.ixvodor.utils_lib.FileUtils;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class FontEditorViewModel extends ABaseEditorViewModel {
  /**
   * Set before the network check in onClickItem, so observers get the item that needs downloading
   * even when no download starts.
   */
  public SingleLiveEvent<FontEditorChildItemViewModel> downDialogEvent = new SingleLiveEvent<>();
  /**
   * Carries the tapped, already available font; it is set to null for the entity with id -100.
   */
  public SingleLiveEvent<TypefaceEntity> itemClickEvent = new SingleLiveEvent<>();
  public SingleLiveEvent<Object> jumpToManagerEvent = new SingleLiveEvent<>();
  public SingleLiveEvent<Object> longClickEvent = new SingleLiveEvent<>();
  public SingleLiveEvent<Object> jumpToLoginEvent = new SingleLiveEvent<>();
  /**
   * Set when a finished download should be applied: either the most recently requested font, or
   * the last success once every pending download has ended.
   */
  public SingleLiveEvent<TypefaceEntity> useLoadTypefaceData = new SingleLiveEvent<>();

  /**
   * Fonts finished successfully in the current batch, keyed by id; cleared in taskEnd once
   * needLoadFontList becomes empty.
   */
  private Hashtable<Integer, TypefaceEntity> successLoadFontId = new Hashtable<>();
  /**
   * Id of the font that finished successfully most recently in the current batch.
   */
  private int lastSuccessFontId = -1;
  /**
   * Item models whose downloads have started but not yet ended; taskEnd removes each one, and an
   * empty list marks the end of a batch.
   */
  private List<FontEditorChildItemViewModel> needLoadFontList = new ArrayList<>();
  /**
   * Id of the font whose download started most recently; only that font is applied the moment it
   * completes.
   */
  private int lastLoadFontId = -1;
  /**
   * Passed to each page model built by createViewPagerItem; chooseItem updates it only when a
   * matching item is actually chosen.
   */
  private int chooseFontId = -100000;

  public ObservableList<FontEditorItemViewModel> observableList = new ObservableArrayList<>();
  /**
   * Binds each page model to the viewModel variable of the page layout used by the view pager.
   */
  public ItemBinding<FontEditorItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_view_pager_font);
  private int editorType;

  public FontEditorViewModel(@NonNull Application application, HttpRepository repository) {
    super(application, repository);
  }

  /**
   * Marks the item with the given id as chosen and every other item as not chosen, across all
   * pages. An item with the id that still shows its download button keeps its state and does not
   * count as a match. If nothing matched, the first item of the first page is chosen instead. An
   * id of -1 only chooses that first item and leaves the others as they are.
   */
  public void chooseItem(int id) {
    if (observableList == null || observableList.isEmpty()) return;
    if (id == -1) {
      if (!observableList.isEmpty()) {
        observableList.get(0).observableList.get(0).changeChooseState(true);
      }
      return;
    }
    boolean isChoose = false;
    for (FontEditorItemViewModel model : observableList) {
      for (FontEditorChildItemViewModel viewModel : model.observableList) {
        if (id == viewModel.observableField.get().getId()) {
          if (Boolean.FALSE.equals(viewModel.isShowDown.get())) {
            viewModel.changeChooseState(true);
            isChoose = true;
          }
        } else {
          viewModel.changeChooseState(false);
        }
      }
    }
    if (!isChoose) {
      observableList.get(0).observableList.get(0).changeChooseState(true);
    } else {
      chooseFontId = id;
    }
  }


  @Override
  public void createViewPagerItem(List<? extends BaseTypeEntity> observableList) {
    if (observableList != null && !observableList.isEmpty()) {
      this.observableList.clear();
      for (BaseTypeEntity baseTypeEntity : observableList) {
        FontEditorItemViewModel fontEditorItemViewModel = new FontEditorItemViewModel(this, editorType, (TypefaceTypeEntity) baseTypeEntity, chooseFontId);
        this.observableList.add(fontEditorItemViewModel);
      }
      downCompleteAndRefreshTab.call();
    }
  }

  @Override
  public List<? extends BaseTypeEntity> loadLocalData(int editorType) {
    return LocalDB.instance().getTypefaceTypeParamsDao().queryTypefaceTypeList(editorType);
  }

  @Override
  public List<? extends BaseTypeEntity> handleData(List<? extends BaseTypeEntity> localData, int editorType) {
    List<BaseTypeEntity> datas = new ArrayList<>();
    TypefaceTypeEntity recent = new TypefaceTypeEntity();
    recent.setDevice(editorType);
    recent.setUserId(UserManager.instance().getUserId());
    recent.setName(BaseApplication.getCurrentActivity().getString(R.string.custom_recent_use));
    recent.setId(-997);
    datas.add(recent);
    if (localData != null) {
      datas.addAll(localData);
    }

    return datas;
  }

  /**
   * 从网络加载数据
   *
   * @param isRefresh  是否点击刷新
   * @param onCallBack 回调
   */
  @Override
  public void loadNetworkData(boolean isRefresh, final OnNetworkDataCallback onCallBack) {
    // This local editorType, taken from the device theme, shadows the field and is written into
    // every mapped category.
    int editorType = DeviceUtils.getDeviceForTheme(BaseApplication.get());
    Observable<BaseResponse<List<ElementReqTypeEntity>>> baseEntity = ((HttpRepository) model).queryMarkEditorFontType();
    HttpCallRequest.getInstance().callRequest(baseEntity, new HttpCallBack<BaseResponse<List<ElementReqTypeEntity>>>() {
      @Override
      public void onSuccess(BaseResponse<List<ElementReqTypeEntity>> baseResponse) {
        // Every outcome calls onData exactly once; an empty result, a failure and an error all
        // report null.
        if (baseResponse.getResult() != null && !baseResponse.getResult().isEmpty()) {
          List<BaseTypeEntity> entity = new ArrayList<>();
          for (ElementReqTypeEntity responseEntity : baseResponse.getResult()) {
            // Entries that are null or carry the fixed aggregate category name are dropped; the
            // rest are copied field by field into TypefaceTypeEntity rows.
            if (responseEntity != null && !"全部".equals(responseEntity.getName())) {
              TypefaceTypeEntity typeEntity = new TypefaceTypeEntity();
              typeEntity.setIcon(responseEntity.getIcon());
              typeEntity.setDevice(editorType);
              typeEntity.setName(responseEntity.getName());
              typeEntity.setUserId(UserManager.instance().getUserId());
              typeEntity.setVersion(responseEntity.getVersion());
              typeEntity.setId(responseEntity.getId());
              typeEntity.setBitmap(responseEntity.getCoverUrl());
              typeEntity.setBeanName(responseEntity.getTypeName());
              typeEntity.setOrderNo(responseEntity.getOrderNo());
              typeEntity.setElementTags(responseEntity.getAttr());
              entity.add(typeEntity);
            }
          }
          onCallBack.onData(entity);
        } else {
          onCallBack.onData(null);
        }
      }

      @Override
      public void onFailed() {
        onCallBack.onData(null);
      }

      @Override
      public void onError() {
        onCallBack.onData(null);
      }
    }, this, false);
  }


  @Override
  public void loadImageFromNet(BaseElementEntity baseEntity, ABaseEditorChildItemViewModel viewModel) {

  }

  @Override
  public void onClickItem(ABaseEditorChildItemViewModel itemModel, BaseTypeEntity baseTypeEntity, BaseElementEntity baseEntity) {
    // A visible download button means the font file is not local yet, so the tap starts a download
    // instead of selecting.
    boolean isShowDownView = itemModel.isShowDown.get();
    if (isShowDownView) {
      downDialogEvent.setValue((FontEditorChildItemViewModel) itemModel);
      if (!NetworkUtil.isNetworkAvailable(getApplication())) {
        Toast.makeText(getApplication(), R.string.custom_net_error, Toast.LENGTH_SHORT).show();
        return;
      }
      downFont((FontEditorChildItemViewModel) itemModel);
    } else {
      TypefaceEntity entity = (TypefaceEntity) itemModel.observableField.get();
      chooseItem(entity.getId());
      if (entity.getId() == -100) {
        itemClickEvent.setValue(null);
      } else {
        itemClickEvent.setValue(entity);
        // Taps inside the recent-use category (id -997) skip the reload of the recent page, so
        // that page is not rebuilt under the tap.
        updateRecentEntity(entity, baseTypeEntity.getId() != -997);
      }
    }
  }

  /**
   * The recent page reloads from the database while the other pages drop the id. chooseItem then
   * falls back to the first item if the id is gone.
   */
  public void refreshDataByDelete(int eleId) {
    for (FontEditorItemViewModel model : observableList) {
      if (model.bean.getId() == -997) {
        model.load(editorType);
      } else {
        model.refreshDataByDelete(eleId);
      }
    }
    chooseItem(eleId);
  }

  /**
   * Same pass as refreshDataByDelete, but the other pages mark the id as downloaded, so the
   * chooseItem call that follows can now select it.
   */
  public void refreshDataByDownId(int eleId) {
    for (FontEditorItemViewModel model : observableList) {
      if (model.bean.getId() == -997) {
        model.load(editorType);
      } else {
        model.refreshDataByDownId(eleId);
      }
    }
    chooseItem(eleId);
  }

  /**
   * Starts a one-task download queue for the item's font. It returns at once when the entity has
   * no remote path, leaving the item's flags untouched.
   */
  public void downFont(final FontEditorChildItemViewModel itemModel) {
    final TypefaceEntity entity = (TypefaceEntity) itemModel.observableField.get();
    if (entity.getPath() == null || entity.getPath().isEmpty()) return;
    itemModel.isShowDown.set(false);
    itemModel.isShowProgress.set(true);
    lastLoadFontId = entity.getId();
    needLoadFontList.add(itemModel);
    String url = entity.getPath();
    // Two-inch theme devices save into the two_font folder; all other devices save into font.
    String parentPath = FileUtils.createSaveElementPath(DeviceUtils.getDeviceForTheme(BaseApplication.get()) == DeviceUtils.DEVICE_THEME_TWO_INCH ? "two_font" : "font");
    // The file name is the text after the last slash, for example a/b/Foo.ttf gives Foo.ttf, and a
    // URL without a slash is used whole.
    String filename = url.substring(url.lastIndexOf("/") + 1);
    DownloadContext.Builder builder = new DownloadContext.QueueSet()
      .setParentPathFile(new File(parentPath))
      .setMinIntervalMillisCallbackProcess(150)
      .commit();
    // The local path is set before the file exists, so the entity passed to taskEnd already points
    // at the target file.
    entity.setLocalPath(parentPath + "/" + filename);
    // Tags 1 and 2 hand the entity and its item model to taskEnd, which reads them back by those
    // keys.
    builder.bindSetTask(new DownloadTask.Builder(url, new File(parentPath))
      .setFilename(filename).setConnectionCount(1).setPriority(10).build()
      .addTag(1, entity)//这里必须设置entity
      .addTag(2, itemModel));
    builder.setListener(new DownloadContextListener() {
      @Override
      public void queueEnd(@NonNull DownloadContext context) {
        itemModel.isShowProgress.set(false);
      }

      @Override
      public void taskEnd(@NonNull DownloadContext context, @NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, int remainCount) {
        TypefaceEntity typeface = (TypefaceEntity) task.getTag(1);
        FontEditorChildItemViewModel childViewModel = (FontEditorChildItemViewModel) task.getTag(2);
        needLoadFontList.remove(childViewModel);
        if (cause == EndCause.COMPLETED) {
          //如果下载成功，查询传入内容库里面是否有数据 没有就插入
          successLoadFontId.put(typeface.getId(), typeface);
          lastSuccessFontId = typeface.getId();
          // The entity is looked up by editor type and id, and a matching row supplies its local
          // id. Otherwise the entity is inserted with the current time and gets the new row id as
          // its local id.
          TypefaceEntity resultEntity = LocalDB.instance().getTypefaceEntityDao().queryEntity(typeface.getEditorType(), typeface.getId());
          if (resultEntity != null && typeface.getId() == resultEntity.getId()) {
            typeface.setLocalId(resultEntity.getLocalId());
          } else {
            typeface.setInsertTime(System.currentTimeMillis());
            long localId = LocalDB.instance().getTypefaceEntityDao().insertTypeface(typeface);
            typeface.setLocalId((int) localId);
          }
          // Only the font requested last is applied right away; earlier downloads that finish
          // later are only stored and shown as downloaded.
          if (lastLoadFontId == typeface.getId()) {
            useLoadTypefaceData.setValue(typeface);
            updateRecentEntity(typeface, true);
            chooseItem(childViewModel.observableField.get().getId());
          }
          childViewModel.isShowDown.set(false);
          childViewModel.isShowProgress.set(false);
          EventBus.getDefault().post(new MaterialFontStateEvent(typeface.getId()));
          EventBus.getDefault().post(new MaterialLoadEvent(typeface.getId(), 4));
        } else {
          ToastUtils.showShortSafe(R.string.custom_load_failed);
          //下载失败
          childViewModel.isShowDown.set(true);
          childViewModel.isShowProgress.set(false);
        }
        // When the batch ends, a last requested font that did not succeed is replaced by the last
        // font that did. Example: A is started, then B; A completes and is stored, then B fails.
        // The pending list is empty, the success map holds only A, so A is applied and chosen.
        if (needLoadFontList == null || needLoadFontList.isEmpty()) {
          //直接显示成功下载的最后一个字体
          if (!successLoadFontId.isEmpty() && !successLoadFontId.containsKey(lastLoadFontId)) {
            TypefaceEntity success = successLoadFontId.get(lastSuccessFontId);
            if (success != null) {
              useLoadTypefaceData.setValue(success);
              updateRecentEntity(success, true);
              chooseItem(success.getId());
            }
          }
          successLoadFontId.clear();
        }
      }
    });

    final DownloadContext queue = builder.build();
    // The speed listener only logs; item state is driven by the context listener above.
    queue.startOnParallel(new MyDownloadListener4WithSpeed(new MyDownloadListener4WithSpeed.ILoadListener() {
      @Override
      public void progress(int p) {
      }

      @Override
      public void success() {
        Timber.e("-------success --------");
      }

      @Override
      public void error() {
        Timber.e("-------error --------");
      }
    }));
  }

  /**
   * Fonts with id -100 are never recorded. An existing recent row only gets a new insert time;
   * otherwise a new row is built by copying the typeface through JSON, with its local id reset to
   * 0. Both cases go through the same insert call.
   */
  public void updateRecentEntity(TypefaceEntity typeface, boolean isRefresh) {
    if (typeface == null) return;
    if (typeface.getId() != -100) {
      String json = JSON.toJSONString(typeface);
      TypefaceRecentEntity recent = LocalDB.instance().getTypefaceRecentEntityDao().queryEntity(editorType, typeface.getId());
      if (recent != null) {
        recent.setInsertTime(System.currentTimeMillis());
      } else {
        recent = JSON.parseObject(json, TypefaceRecentEntity.class);
        recent.setLocalId(0);
        recent.setInsertTime(System.currentTimeMillis());
      }
      LocalDB.instance().getTypefaceRecentEntityDao().insertTypeface(recent);
      if (isRefresh) {
        // Reloads the first page, which holds the recent category when the pages were built from
        // handleData's output.
        observableList.get(0).load(editorType);
      }
      chooseItem(typeface.getId());
    }
  }

  /**
   * Applies only to pages that already exist, so it must run after createViewPagerItem; pages
   * built later do not get the callback.
   */
  public void setOnLoadComplete(OnLoadComplete complete) {
    for (FontEditorItemViewModel model : observableList) {
      model.setOnLoadComplete(complete);
    }
  }

  public void setEditorType(int type) {
    this.editorType = type;
  }

  public interface OnLoadComplete {
    void onComplete();
  }
}
