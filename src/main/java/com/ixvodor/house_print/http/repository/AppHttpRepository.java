/*
 * Gives the app a single shared object that turns its data-source calls into HTTP requests through
 * a service object that RetrofitClient builds once in the private constructor. Callers get it from
 * getInstance(), which creates it lazily, so the service and context are shared by every later
 * call. Most methods pass their arguments unchanged to the service method of the same name and
 * return the Observable they get back. A few pull single fields out of a request object, fill in
 * fixed paging values, or pick an endpoint or query value by asking DeviceUtils about the device
 * theme. No response is changed here, so parsing, threading and error handling belong to whoever
 * subscribes.
 */
package com.ixvodor.house_print.http.repository;

import android.content.Context;

import com.company.base_library.application.BaseApplication;
import com.company.base_library.base.model.BaseModel;
import com.company.base_library.http.BaseResponse;
import com.company.base_library.http.RetrofitClient;
import com.company.base_library.http.interceptor.CacheInterceptor;
import com.ixvodor.base_http.interceptor.HttpAgentInterceptor;
import com.ixvodor.base_http.interceptor.HttpAuthInterceptor;
import com.ixvodor.base_http.interceptor.NetworkInterceptor;
import com.ixvodor.base_http.interceptor.UserInfoBean;
import com.ixvodor.connect_library.bean.DateFormatBean;
import com.ixvodor.connect_library.utils.DeviceUtils;
import com.ixvodor.house_print.base.BasePageResult;
import com.ixvodor.house_print.bean.AppVersionBean;
import com.ixvodor.house_print.bean.AreaBean;
import com.ixvodor.house_print.bean.BaseAppSetBean;
import com.ixvodor.house_print.bean.DataUpdateBean;
import com.ixvodor.house_print.bean.DeletePointBean;
import com.ixvodor.house_print.bean.FeedbackAcceptListBean;
import com.ixvodor.house_print.bean.FeedbackDetailsBean;
import com.ixvodor.house_print.bean.FeedbackListBean;
import com.ixvodor.house_print.bean.GoodsInfo;
import com.ixvodor.house_print.bean.HotListPageBean;
import com.ixvodor.house_print.bean.HotTypeBean;
import com.ixvodor.house_print.bean.LoginInfoBean;
import com.ixvodor.house_print.bean.MachineTeachBean;
import com.ixvodor.house_print.bean.MaterialSearchBean;
import com.ixvodor.house_print.bean.NoteDetailsBean;
import com.ixvodor.house_print.bean.NoteTagBean;
import com.ixvodor.house_print.bean.NotesBean;
import com.ixvodor.house_print.bean.NotifyBean;
import com.ixvodor.house_print.bean.PointBean;
import com.ixvodor.house_print.bean.ReportProblemBean;
import com.ixvodor.house_print.bean.TutorialMachineBean;
import com.ixvodor.house_print.bean.TutorialMachineDesBean;
import com.ixvodor.house_print.bean.UnreadCountBean;
import com.ixvodor.house_print.bean.UpPointBean;
import com.ixvodor.house_print.http.request.AcceptThingsTagsContentRequest;
import com.ixvodor.house_print.http.request.AddReportRequest;
import com.ixvodor.house_print.http.request.BaseListRequest;
import com.ixvodor.house_print.http.request.CheckCodeRequest;
import com.ixvodor.house_print.http.request.LastHistoryRequest;
import com.ixvodor.house_print.http.request.LoginRequest;
import com.ixvodor.house_print.http.request.LoginWXRequest;
import com.ixvodor.house_print.http.request.MaterialCollectListRequest;
import com.ixvodor.house_print.http.request.MaterialCollectRequest;
import com.ixvodor.house_print.http.request.MaterialSearchRequest;
import com.ixvodor.house_print.http.request.ModifyUserRequest;
import com.ixvodor.house_print.http.request.NoteListRequest;
import com.ixvodor.house_print.http.request.PhoneRequest;
import com.ixvodor.house_print.http.request.ReadNotifyOneRequest;
import com.ixvodor.house_print.http.request.StorageCollectRequest;
import com.ixvodor.house_print.http.request.StoragesListByMetaRequest;
import com.ixvodor.house_print.http.request.TutorialDesRequest;
import com.ixvodor.house_print.http.request.ValidateCodeRequest;
import com.ixvodor.house_print.http.service.AppMainRequestService;
import com.ixvodor.house_print.ui.hot.UploadCustomBean;
import com.ixvodor.house_print.ui.material.bean.MaterialAllJsonBean;
import com.ixvodor.house_print.ui.material.bean.MaterialDictBean;
import com.ixvodor.house_print.ui.material.bean.MaterialItemBannerBean;
import com.ixvodor.house_print.ui.material.bean.MaterialModelChildBean;
import com.ixvodor.house_print.ui.material.bean.MaterialTabBean;
import com.ixvodor.house_print.ui.material.bean.TabBodyBean;
import com.ixvodor.house_print.widget.base_widget.bean.AcceptContentShowBean;
import com.ixvodor.house_print.widget.base_widget.bean.AcceptThingsTagsBean;
import com.ixvodor.house_print.widget.base_widget.bean.DeleteHistoryRequest;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqEntity;
import com.ixvodor.house_print.widget.base_widget.bean.ElementReqTypeEntity;
import com.ixvodor.house_print.widget.base_widget.bean.FreeLabelBean;
import com.ixvodor.house_print.widget.base_widget.bean.GapULabelBean;
import com.ixvodor.house_print.widget.base_widget.bean.HistoryAllBean;
import com.ixvodor.house_print.widget.base_widget.bean.HotListBean;
import com.ixvodor.house_print.widget.base_widget.bean.MaterialCollectResponseBean;
import com.ixvodor.house_print.widget.base_widget.bean.StickerReqEntity;
import com.ixvodor.house_print.widget.base_widget.bean.StorageCollectResponseBean;
import com.ixvodor.house_print.widget.base_widget.bean.StoragesIndexContentsBean;
import com.ixvodor.house_print.widget.base_widget.bean.StoragesMetasBean;
import com.ixvodor.house_print.widget.base_widget.http.request.FontListRequest;
import com.ixvodor.house_print.widget.base_widget.http.request.MaterialRequest;
import com.ixvodor.house_print.widget.base_widget.http.request.QueryFontDetailsListRequest;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing AppHttpDataSource lets code written against that interface be handed this instance,
 * and every interface method is answered by a service call.
 */
public class AppHttpRepository extends BaseModel implements AppHttpDataSource {
    /**
     * Assigned once in the constructor and never reassigned. Every override uses it, so it must
     * exist before any method runs, and getInstance makes sure of that by fully constructing the
     * object before publishing it.
     */
    private AppMainRequestService appRequestService;
    /**
     * Context returned by BaseApplication.get(). It is passed to three of the interceptors and
     * used by the device-theme check in getHomeLastHistory. queryMaterialBySearch and
     * queryTemplatesLabelOrTwoInchDes call BaseApplication.get() themselves instead.
     */
    private Context mContext;
    /**
     * volatile is what makes the double-checked locking in getInstance hold. Without it, another
     * thread could see a non-null reference before the writes made in the constructor, such as
     * appRequestService, are visible to it.
     */
    private static volatile AppHttpRepository httpRepository;

    /**
     * Private, so instances come only from getInstance. Builds the service from the interface
     * class, a base address and four interceptor objects. Three of them are given the context and
     * HttpAuthInterceptor is not. How RetrofitClient attaches them and in what order they run is
     * decided inside RetrofitClient.
     */
    private AppHttpRepository() {
        this.mContext = BaseApplication.get();
        // Every endpoint this class reaches resolves against the base address given here, so
        // changing it moves all of them at once.
        appRequestService = RetrofitClient.getInstance().create(AppMainRequestService.class, "https://api.labelapp.example:50443/",
                new HttpAgentInterceptor(mContext), new NetworkInterceptor(mContext), new HttpAuthInterceptor(), new CacheInterceptor(mContext));
    }

    /**
     * On the fast path the first null check skips locking once the instance exists. The
     * synchronized block lets only one thread create the first instance. The second check stops a
     * thread that passed the first check while another was building from creating a second
     * repository.
     */
    public static AppHttpRepository getInstance() {
        if (httpRepository == null) {
            synchronized (AppHttpRepository.class) {
                if (httpRepository == null) {
                    httpRepository = new AppHttpRepository();
                }
            }
        }
        return httpRepository;
    }

    /**
     * Pass-through: the service's Observable comes back untouched, so the caller chooses when to
     * subscribe and on which thread, and receives any error itself. Most methods below follow this
     * same pattern.
     */
    @Override
    public Observable<BaseResponse<MaterialCollectResponseBean>> addMaterialCollect(MaterialCollectRequest materialCollectRequest) {
        return appRequestService.addMaterialCollect(materialCollectRequest);
    }

    /**
     * The reply is typed as BaseResponse<String>. addReport and several other calls use raw
     * BaseResponse with no declared payload type.
     */
    @Override
    public Observable<BaseResponse<String>> addOrEditPoint(UpPointBean upPointBean) {
        return appRequestService.addOrEditPoint(upPointBean);
    }

    @Override
    public Observable<BaseResponse> addReport(AddReportRequest addReportRequest) {
        return appRequestService.addReport(addReportRequest);
    }

    /**
     * Takes the same AddReportRequest as addReport but goes to a different service endpoint, so
     * the caller picks the endpoint by picking the method.
     */
    @Override
    public Observable<BaseResponse> addReportAccept(AddReportRequest addReportRequest) {
        return appRequestService.addReportAccept(addReportRequest);
    }

    /**
     * Sends the same CheckCodeRequest body type that checkCode uses.
     */
    @Override
    public Observable<BaseResponse> bindEmail(CheckCodeRequest checkCodeRequest) {
        return appRequestService.bindEmail(checkCodeRequest);
    }

    @Override
    public Observable<BaseResponse<LoginInfoBean>> bindGoogle(LoginWXRequest loginWXRequest) {
        // Only getCode() from the LoginWXRequest reaches the service, and any other field set on
        // the object is dropped. bindWechat, loginGoogle and loginWX unwrap the request the same
        // way.
        return appRequestService.bindGoogle(loginWXRequest.getCode());
    }

    @Override
    public Observable<BaseResponse> bindPhone(PhoneRequest phoneRequest) {
        return appRequestService.bindPhone(phoneRequest);
    }

    @Override
    public Observable<BaseResponse> bindWechat(LoginWXRequest loginWXRequest) {
        return appRequestService.bindWechat(loginWXRequest.getCode());
    }

    @Override
    public Observable<BaseResponse<MaterialCollectResponseBean>> cancelMaterialCollect(MaterialCollectRequest materialCollectRequest) {
        return appRequestService.cancelMaterialCollect(materialCollectRequest);
    }

    @Override
    public Observable<BaseResponse> checkCode(CheckCodeRequest checkCodeRequest) {
        return appRequestService.checkCode(checkCodeRequest);
    }

    @Override
    public Observable<BaseResponse> checkPhone(PhoneRequest phoneRequest) {
        return appRequestService.checkPhone(phoneRequest);
    }

    /**
     * deleteArea and saveArea both send the whole AreaBean, so any field the caller leaves set
     * goes out with the request.
     */
    @Override
    public Observable<BaseResponse> deleteArea(AreaBean areaBean) {
        return appRequestService.deleteArea(areaBean);
    }

    /**
     * Notification deletion and deleteReportList share DeleteHistoryRequest as a body but call
     * separate endpoints.
     */
    @Override
    public Observable<BaseResponse> deleteNotifyList(DeleteHistoryRequest deleteHistoryRequest) {
        return appRequestService.deleteNotifyList(deleteHistoryRequest);
    }

    @Override
    public Observable<BaseResponse<String>> deletePoint(DeletePointBean deletePointBean) {
        return appRequestService.deletePoint(deletePointBean);
    }

    @Override
    public Observable<BaseResponse> deleteReportList(DeleteHistoryRequest deleteHistoryRequest) {
        return appRequestService.deleteReportList(deleteHistoryRequest);
    }

    /**
     * Takes no arguments, so nothing in this call names the account being deleted.
     */
    @Override
    public Observable<BaseResponse> deleteUser() {
        return appRequestService.deleteUser();
    }

    @Override
    public Observable<BaseResponse> doReadAllNotify() {
        return appRequestService.doReadAllNotify();
    }

    @Override
    public Observable<BaseResponse<BaseAppSetBean>> getBaseAppSetData() {
        return appRequestService.getBaseAppSetData();
    }

    /**
     * getEmailValidateCode and getValidateCode share ValidateCodeRequest; which one is called
     * decides the endpoint.
     */
    @Override
    public Observable<BaseResponse<String>> getEmailValidateCode(ValidateCodeRequest validateCodeRequest) {
        return appRequestService.getEmailValidateCode(validateCodeRequest);
    }

    /**
     * Chooses between two history endpoints using the device theme. Both are given only
     * getThemeType() from the request, so no other field of LastHistoryRequest is sent.
     */
    @Override
    public Observable<BaseResponse<List<HistoryAllBean.HistoryBean>>> getHomeLastHistory(LastHistoryRequest lastHistoryRequest) {
        // When checkS1SeriesThemeForDevice returns true the S1S endpoint is used; every other case
        // falls through to the general one. For example, an S1-series device with theme type 3
        // calls getHomeLastHistoryS1S(3), and any other device calls getHomeLastHistory(3).
        if (DeviceUtils.checkS1SeriesThemeForDevice(mContext)) {
            return appRequestService.getHomeLastHistoryS1S(lastHistoryRequest.getThemeType());
        }
        return appRequestService.getHomeLastHistory(lastHistoryRequest.getThemeType());
    }

    @Override
    public Observable<BaseResponse<DataUpdateBean>> getUserData() {
        return appRequestService.getUserData();
    }

    @Override
    public Observable<BaseResponse<String>> getValidateCode(ValidateCodeRequest validateCodeRequest) {
        return appRequestService.getValidateCode(validateCodeRequest);
    }

    @Override
    public Observable<BaseResponse<LoginInfoBean>> guestLogin() {
        return appRequestService.guestLogin();
    }

    @Override
    public Observable<BaseResponse<LoginInfoBean>> login(LoginRequest loginRequest) {
        return appRequestService.login(loginRequest);
    }

    @Override
    public Observable<BaseResponse<LoginInfoBean>> loginEmail(LoginRequest loginRequest) {
        return appRequestService.loginEmail(loginRequest);
    }

    @Override
    public Observable<BaseResponse<LoginInfoBean>> loginGoogle(LoginWXRequest loginWXRequest) {
        return appRequestService.loginGoogle(loginWXRequest.getCode());
    }

    @Override
    public Observable<BaseResponse<LoginInfoBean>> loginWX(LoginWXRequest loginWXRequest) {
        return appRequestService.loginWX(loginWXRequest.getCode());
    }

    /**
     * The reply carries the same UserInfoBean type that queryUserInfo returns, so either call can
     * supply fresh user info.
     */
    @Override
    public Observable<BaseResponse<UserInfoBean>> modifyUserInfo(ModifyUserRequest modifyUserRequest) {
        return appRequestService.modifyUserInfo(modifyUserRequest);
    }

    /**
     * area is forwarded as given, with no range check here.
     */
    @Override
    public Observable<BaseResponse<AcceptContentShowBean>> queryAcceptContentShow(int area) {
        return appRequestService.queryAcceptContentShow(area);
    }

    @Override
    public Observable<BaseResponse<List<AcceptThingsTagsBean>>> queryAcceptThingsTagList() {
        return appRequestService.queryAcceptThingsTagList();
    }

    @Override
    public Observable<BaseResponse<AppVersionBean>> queryAppVersion() {
        return appRequestService.queryAppVersion();
    }

    @Override
    public Observable<BaseResponse<List<GoodsInfo>>> queryAreaGoodsList(String areaNum) {
        return appRequestService.queryAreaGoodsList(areaNum);
    }

    /**
     * pageNum and pageSize go straight to the service. Zero or negative values are not checked
     * here, and the same holds for the other paged queries.
     */
    @Override
    public Observable<BaseResponse<BasePageResult<List<AreaBean>>>> queryAreaList(int pageNum, int pageSize) {
        return appRequestService.queryAreaList(pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<MaterialModelChildBean>> queryCollectListByMaterialId(MaterialCollectListRequest materialCollectListRequest) {
        return appRequestService.queryCollectListByMaterialId(materialCollectListRequest);
    }

    @Override
    public Observable<BaseResponse<List<HotListBean>>> queryCustomHot() {
        return appRequestService.queryCustomHot();
    }

    @Override
    public Observable<BaseResponse<List<ElementReqEntity>>> queryFontListById(FontListRequest fontListRequest) {
        return appRequestService.queryFontListById(fontListRequest);
    }

    @Override
    public Observable<BaseResponse<List<FreeLabelBean>>> queryFreeLabelsByTheme(int theme) {
        return appRequestService.queryFreeLabelsByTheme(theme);
    }

    @Override
    public Observable<BaseResponse<List<HotTypeBean>>> queryHomeHot() {
        return appRequestService.queryHomeHot();
    }

    /**
     * keyword reaches the service exactly as given, so null or empty input is left for the service
     * to handle.
     */
    @Override
    public Observable<BaseResponse<HotListPageBean>> queryHotList(int page, int pageSize, String keyword) {
        return appRequestService.queryHotList(page, pageSize, keyword);
    }

    @Override
    public Observable<BaseResponse<List<DateFormatBean>>> queryKeySetDateList(String language) {
        return appRequestService.queryKeySetDateList(language);
    }

    @Override
    public Observable<BaseResponse<List<MachineTeachBean>>> queryMachineTeach() {
        return appRequestService.queryMachineTeach();
    }

    @Override
    public Observable<BaseResponse<ArrayList<MaterialItemBannerBean>>> queryMaterialAd(int type) {
        return appRequestService.queryMaterialAd(type);
    }

    @Override
    public Observable<BaseResponse<ArrayList<MaterialDictBean>>> queryMaterialAttr() {
        return appRequestService.queryMaterialAttr();
    }

    /**
     * Sends two device-derived values with the keyword. deviceTheme is whatever getDeviceForTheme
     * reports, and uploadType comes from three checks and can end up null.
     */
    @Override
    public Observable<BaseResponse<MaterialSearchBean>> queryMaterialBySearch(String keyword) {
        int deviceTheme = DeviceUtils.getDeviceForTheme(BaseApplication.get());
        // Later checks take precedence: cute/black theme, then E1, then S1 series
        Integer s1Type = DeviceUtils.checkS1SeriesThemeForDevice(BaseApplication.get()) ? Integer.valueOf(7) : null;
        // Integer.valueOf keeps both ternary branches Integer. If the branch were the int literal
        // 9, Java would unbox s1Type, and a null s1Type would throw NullPointerException. The same
        // reasoning applies on the next line with e1Type.
        Integer e1Type = DeviceUtils.checkE1ThemeForDevice(BaseApplication.get()) ? Integer.valueOf(9) : s1Type;
        Integer uploadType = DeviceUtils.checkCuteOrBlackThemeForDevice(BaseApplication.get())
                ? Integer.valueOf(DeviceUtils.getDeviceUploadType()) : e1Type;
        // uploadType may reach the service as null when no check matched.
        return appRequestService.queryMaterialBySearch(keyword, deviceTheme, uploadType);
    }

    @Override
    public Observable<BaseResponse<List<ElementReqTypeEntity>>> queryMaterialBySearchItem(MaterialSearchRequest materialSearchRequest) {
        return appRequestService.queryMaterialBySearchItem(materialSearchRequest);
    }

    @Override
    public Observable<BaseResponse<ElementReqEntity>> queryMaterialDetail(MaterialRequest materialRequest) {
        return appRequestService.queryMaterialDetail(materialRequest);
    }

    @Override
    public Observable<BaseResponse<ElementReqTypeEntity>> queryMaterialDetailByType(int type, int page, int pageSize) {
        return appRequestService.queryMaterialDetailByType(type, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<List<ElementReqEntity>>> queryMaterialDetailFontList(QueryFontDetailsListRequest queryFontDetailsListRequest) {
        return appRequestService.queryMaterialDetailFontList(queryFontDetailsListRequest);
    }

    /**
     * theme is a boxed Integer, so callers may pass null, and it is forwarded without any default.
     */
    @Override
    public Observable<BaseResponse<MaterialAllJsonBean>> queryMaterialForAll(int type, int grid, Integer theme) {
        return appRequestService.queryMaterialForAll(type, grid, theme);
    }

    @Override
    public Observable<BaseResponse<List<HotTypeBean>>> queryMoreHot() {
        return appRequestService.queryMoreHot();
    }

    @Override
    public Observable<BaseResponse<NotesBean>> queryNoteCollectList(NoteListRequest noteListRequest) {
        return appRequestService.queryNoteCollectList(noteListRequest);
    }

    @Override
    public Observable<BaseResponse<List<NoteTagBean>>> queryNoteCollectTag() {
        return appRequestService.queryNoteCollectTag();
    }

    @Override
    public Observable<BaseResponse<NoteDetailsBean>> queryNoteDetails(int noteId) {
        return appRequestService.queryNoteDetails(noteId);
    }

    @Override
    public Observable<BaseResponse<NotesBean>> queryNoteList(NoteListRequest noteListRequest) {
        return appRequestService.queryNoteList(noteListRequest);
    }

    @Override
    public Observable<BaseResponse<List<NoteTagBean>>> queryNoteTag() {
        return appRequestService.queryNoteTag();
    }

    @Override
    public Observable<BaseResponse<NotifyBean>> queryNotifyList(BaseListRequest baseListRequest) {
        return appRequestService.queryNotifyList(baseListRequest);
    }

    @Override
    public Observable<BaseResponse<List<PointBean>>> queryPointList(String configuringNumber) {
        return appRequestService.queryPointList(configuringNumber);
    }

    /**
     * Themed overload. The one-argument queryPrintStickerDetail near the end of the class calls a
     * separate service method with no theme.
     */
    @Override
    public Observable<BaseResponse<List<StickerReqEntity>>> queryPrintStickerDetail(int id, int theme) {
        return appRequestService.queryPrintStickerDetail(id, theme);
    }

    @Override
    public Observable<BaseResponse<FeedbackAcceptListBean>> queryReportAcceptDetails(int id) {
        return appRequestService.queryReportAcceptDetails(id);
    }

    @Override
    public Observable<BaseResponse<List<FeedbackAcceptListBean>>> queryReportAcceptList() {
        return appRequestService.queryReportAcceptList();
    }

    @Override
    public Observable<BaseResponse<FeedbackDetailsBean>> queryReportDetails(int id) {
        return appRequestService.queryReportDetails(id);
    }

    @Override
    public Observable<BaseResponse<List<FeedbackListBean>>> queryReportList() {
        return appRequestService.queryReportList();
    }

    @Override
    public Observable<BaseResponse<List<ReportProblemBean>>> queryReportQuestionList() {
        return appRequestService.queryReportQuestionList();
    }

    /**
     * Themed counterpart of the one-argument queryStickerDetail further down; the two reach
     * different service signatures.
     */
    @Override
    public Observable<BaseResponse<List<StickerReqEntity>>> queryStickerDetail(int id, int theme) {
        return appRequestService.queryStickerDetail(id, theme);
    }

    @Override
    public Observable<BaseResponse<StoragesIndexContentsBean>> queryStorageCollectList(AcceptThingsTagsContentRequest acceptThingsTagsContentRequest) {
        return appRequestService.queryStorageCollectList(acceptThingsTagsContentRequest);
    }

    @Override
    public Observable<BaseResponse<StoragesIndexContentsBean>> queryStorageIndexContents(int page, int pageSize) {
        return appRequestService.queryStorageIndexContents(page, pageSize);
    }

    /**
     * Takes no paging input. It always asks for page 1 with size 99, so callers get only what that
     * single page returns and cannot request more.
     */
    @Override
    public Observable<BaseResponse<StoragesMetasBean>> queryStorageMetas() {
        return appRequestService.queryStorageMetas(1, 99);
    }

    @Override
    public Observable<BaseResponse<StoragesIndexContentsBean>> queryStorageMetasById(StoragesListByMetaRequest storagesListByMetaRequest) {
        return appRequestService.queryStorageMetasById(storagesListByMetaRequest);
    }

    @Override
    public Observable<BaseResponse<StoragesIndexContentsBean>> queryStorageThingsListByTag(AcceptThingsTagsContentRequest acceptThingsTagsContentRequest) {
        return appRequestService.queryStorageThingsListByTag(acceptThingsTagsContentRequest);
    }

    @Override
    public Observable<BaseResponse<List<MaterialTabBean>>> queryTab(int pageNum, int pageSize) {
        return appRequestService.queryTab(pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<MaterialModelChildBean>> queryTabList(TabBodyBean bodyBean) {
        return appRequestService.queryTabList(bodyBean);
    }

    @Override
    public Observable<BaseResponse<List<MaterialDictBean>>> queryTemplatesLabelOrTwoInchDes() {
        // Only a theme value of exactly 2 selects the two-inch description endpoint. Every other
        // value, including any default or error value getDeviceForTheme may return, selects the
        // label endpoint.
        return DeviceUtils.getDeviceForTheme(BaseApplication.get()) != 2 ? appRequestService.queryTemplatesLabelDes() : appRequestService.queryTemplatesTwoInchDes();
    }

    @Override
    public Observable<BaseResponse<List<TutorialMachineDesBean>>> queryTutorialDesList(TutorialDesRequest tutorialDesRequest) {
        // Splits the request into getType() and getMachineType() as separate service arguments;
        // the request object itself is not sent.
        return appRequestService.queryTutorialDesList(tutorialDesRequest.getType(), tutorialDesRequest.getMachineType());
    }

    @Override
    public Observable<BaseResponse<List<TutorialMachineBean>>> queryTutorialList(String machineType) {
        return appRequestService.queryTutorialList(machineType);
    }

    @Override
    public Observable<BaseResponse<List<GapULabelBean>>> queryU1GapLabels(int theme) {
        return appRequestService.queryU1GapLabels(theme);
    }

    @Override
    public Observable<BaseResponse<UnreadCountBean>> queryUnreadNotify() {
        return appRequestService.queryUnreadNotify();
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> queryUserInfo() {
        return appRequestService.queryUserInfo();
    }

    @Override
    public Observable<BaseResponse> readNotifyOne(ReadNotifyOneRequest readNotifyOneRequest) {
        return appRequestService.readNotifyOne(readNotifyOneRequest);
    }

    @Override
    public Observable<BaseResponse> saveArea(AreaBean areaBean) {
        return appRequestService.saveArea(areaBean);
    }

    @Override
    public Observable<BaseResponse<List<HotListBean>>> searchHotList(String keyword) {
        return appRequestService.searchHotList(keyword);
    }

    @Override
    public Observable<BaseResponse<StorageCollectResponseBean>> storageCollectOrUn(StorageCollectRequest collectRequest) {
        return appRequestService.storageCollectOrUn(collectRequest);
    }

    /**
     * The list is sent as given, and an empty list is not short-circuited here, so it still
     * produces a request.
     */
    @Override
    public Observable<BaseResponse<Object>> uploadCustomHot(List<UploadCustomBean> list) {
        return appRequestService.uploadCustomHot(list);
    }

    /**
     * Sends the same MaterialRequest type that queryMaterialDetail uses, but the reply is typed as
     * BaseResponse<String>.
     */
    @Override
    public Observable<BaseResponse<String>> uploadMaterialData(MaterialRequest materialRequest) {
        return appRequestService.uploadMaterialData(materialRequest);
    }

    /**
     * Overload without a theme that calls the service's one-argument queryStickerDetail. The
     * two-argument form above passes a theme to a different service signature.
     */
    @Override
    public Observable<BaseResponse<List<StickerReqEntity>>> queryStickerDetail(int id) {
        return appRequestService.queryStickerDetail(id);
    }

    /**
     * Theme-less counterpart of queryPrintStickerDetail(id, theme). Callers choose between the two
     * signatures by passing or leaving out the theme.
     */
    @Override
    public Observable<BaseResponse<List<StickerReqEntity>>> queryPrintStickerDetail(int id) {
        return appRequestService.queryPrintStickerDetail(id);
    }
}
