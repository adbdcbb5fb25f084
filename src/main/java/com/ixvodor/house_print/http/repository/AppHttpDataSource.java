/*
 * Declares the contract for the app's remote calls: account login and binding, user info,
 * notifications, feedback reports, tutorials, material, font and sticker catalogs, storage items,
 * areas and points, hot lists and notes. Each method returns an RxJava 3 Observable wrapping a
 * BaseResponse, and callers get the result by subscribing. Calls that declare a bean type expect
 * that payload, while the raw BaseResponse is used where no typed payload is declared. The
 * interface holds no state and imposes no call order; implementations decide how each call reaches
 * the server.
 */
package com.ixvodor.house_print.http.repository;

import com.company.base_library.http.BaseResponse;
import com.ixvodor.base_http.interceptor.UserInfoBean;
import com.ixvodor.connect_library.bean.DateFormatBean;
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

import retrofit2.http.Body;
import retrofit2.http.Query;

public interface AppHttpDataSource {
    /**
     * Shares PhoneRequest with checkPhone; both return an untyped BaseResponse, so callers can
     * read only the response wrapper, not a payload.
     */
    Observable<BaseResponse> bindPhone(PhoneRequest param);

    /**
     * LoginWXRequest is also the input for bindWechat, bindGoogle and loginGoogle; the login and
     * Google calls yield LoginInfoBean, while bindWechat yields an untyped response.
     */
    Observable<BaseResponse<LoginInfoBean>> loginWX(@Body LoginWXRequest param);

    /**
     * Takes no argument, unlike the other login calls, yet yields the same LoginInfoBean.
     */
    Observable<BaseResponse<LoginInfoBean>> guestLogin();

    Observable<BaseResponse> checkPhone(PhoneRequest param);

    Observable<BaseResponse<LoginInfoBean>> login(LoginRequest param);

    /**
     * Takes the same LoginRequest as login and returns the same type; the two differ only in name.
     */
    Observable<BaseResponse<LoginInfoBean>> loginEmail(LoginRequest param);

    /**
     * bindEmail and checkCode share CheckCodeRequest and both return an untyped response.
     */
    Observable<BaseResponse> bindEmail(CheckCodeRequest param);

    Observable<BaseResponse> checkCode(CheckCodeRequest param);

    /**
     * Both code requests take ValidateCodeRequest and carry a String payload rather than a bean.
     */
    Observable<BaseResponse<String>> getValidateCode(ValidateCodeRequest param);

    Observable<BaseResponse<String>> getEmailValidateCode(ValidateCodeRequest param);

    Observable<BaseResponse<UserInfoBean>> queryUserInfo();

    /**
     * Returns the same UserInfoBean type as queryUserInfo, which comes from the base HTTP
     * interceptor package rather than the app's own beans.
     */
    Observable<BaseResponse<UserInfoBean>> modifyUserInfo(ModifyUserRequest param);

    Observable<BaseResponse<UnreadCountBean>> queryUnreadNotify();

    /**
     * Paging for notifications goes through a BaseListRequest bean, whereas storage, area and
     * material queries pass page numbers as separate ints.
     */
    Observable<BaseResponse<NotifyBean>> queryNotifyList(BaseListRequest param);

    Observable<BaseResponse> doReadAllNotify();

    /**
     * DeleteHistoryRequest is shared with deleteReportList, so notification and report deletions
     * use one request shape.
     */
    Observable<BaseResponse> deleteNotifyList(DeleteHistoryRequest param);

    Observable<BaseResponse> readNotifyOne(ReadNotifyOneRequest param);

    Observable<BaseResponse<String>> uploadMaterialData(@Body MaterialRequest param);

    Observable<BaseResponse<List<ReportProblemBean>>> queryReportQuestionList();

    Observable<BaseResponse<List<FeedbackListBean>>> queryReportList();

    /**
     * Takes a plain String rather than a request bean.
     */
    Observable<BaseResponse<List<TutorialMachineBean>>> queryTutorialList(String material_str);

    Observable<BaseResponse<List<TutorialMachineDesBean>>> queryTutorialDesList(TutorialDesRequest param);

    Observable<BaseResponse<List<MachineTeachBean>>> queryMachineTeach();

    Observable<BaseResponse<AppVersionBean>> queryAppVersion();

    Observable<BaseResponse<List<HotTypeBean>>> queryHomeHot();

    /**
     * Tag, collect, index and meta-id storage queries all return StoragesIndexContentsBean, so one
     * result handler can serve all four.
     */
    Observable<BaseResponse<StoragesIndexContentsBean>> queryStorageThingsListByTag(AcceptThingsTagsContentRequest param);

    Observable<BaseResponse<StoragesIndexContentsBean>> queryStorageCollectList(AcceptThingsTagsContentRequest param);

    /**
     * Page values go in as plain ints, so a caller passes, for example, pageNum 1 and pageSize 20
     * directly.
     */
    Observable<BaseResponse<StoragesIndexContentsBean>> queryStorageIndexContents(int pageNum, int pageSize);

    Observable<BaseResponse<StoragesMetasBean>> queryStorageMetas();

    Observable<BaseResponse<StoragesIndexContentsBean>> queryStorageMetasById(@Body StoragesListByMetaRequest param);

    Observable<BaseResponse<List<AcceptThingsTagsBean>>> queryAcceptThingsTagList();

    /**
     * Takes a single int; the shown code does not define its meaning.
     */
    Observable<BaseResponse<AcceptContentShowBean>> queryAcceptContentShow(int param);

    Observable<BaseResponse<StorageCollectResponseBean>> storageCollectOrUn(@Body StorageCollectRequest param);

    /**
     * The keyword is bound to the query name "keywords" by its annotation.
     */
    Observable<BaseResponse<MaterialSearchBean>> queryMaterialBySearch(@Query("keywords") String keywords);

    /**
     * Declares a concrete ArrayList payload, while queryTemplatesLabelOrTwoInchDes returns the
     * same element type as a List.
     */
    Observable<BaseResponse<ArrayList<MaterialDictBean>>> queryMaterialAttr();

    Observable<BaseResponse<List<MaterialDictBean>>> queryTemplatesLabelOrTwoInchDes();

    Observable<BaseResponse<List<ElementReqEntity>>> queryMaterialDetailFontList(@Body QueryFontDetailsListRequest param);

    /**
     * Combines an int param with a page number and size and returns one ElementReqTypeEntity
     * rather than a list.
     */
    Observable<BaseResponse<ElementReqTypeEntity>> queryMaterialDetailByType(int param, int pageNum, int pageSize);

    Observable<BaseResponse<List<ElementReqTypeEntity>>> queryMaterialBySearchItem(@Body MaterialSearchRequest param);

    Observable<BaseResponse<List<ElementReqEntity>>> queryFontListById(FontListRequest param);

    Observable<BaseResponse<ElementReqEntity>> queryMaterialDetail(MaterialRequest param);

    Observable<BaseResponse<MaterialModelChildBean>> queryCollectListByMaterialId(MaterialCollectListRequest param);

    /**
     * addMaterialCollect and cancelMaterialCollect take the same request and return the same
     * response type.
     */
    Observable<BaseResponse<MaterialCollectResponseBean>> addMaterialCollect(MaterialCollectRequest param);

    Observable<BaseResponse<MaterialCollectResponseBean>> cancelMaterialCollect(MaterialCollectRequest param);

    Observable<BaseResponse<ArrayList<MaterialItemBannerBean>>> queryMaterialAd(int type);

    Observable<BaseResponse<MaterialModelChildBean>> queryTabList(TabBodyBean param);

    Observable<BaseResponse<List<MaterialTabBean>>> queryTab(int type, int materialId);

    /**
     * materialId is a boxed Integer here, so callers can pass null, unlike the int materialId of
     * queryTab.
     */
    Observable<BaseResponse<MaterialAllJsonBean>> queryMaterialForAll(int type, int showAdvert, Integer materialId);

    /**
     * Areas come wrapped in BasePageResult around a List, so the caller reads both the page
     * wrapper and the items.
     */
    Observable<BaseResponse<BasePageResult<List<AreaBean>>>> queryAreaList(int pageNum, int pageSize);

    Observable<BaseResponse<List<GoodsInfo>>> queryAreaGoodsList(String param);

    /**
     * saveArea and deleteArea both send a whole AreaBean rather than an id.
     */
    Observable<BaseResponse> saveArea(AreaBean param);

    Observable<BaseResponse> deleteArea(AreaBean param);

    Observable<BaseResponse<List<HistoryAllBean.HistoryBean>>> getHomeLastHistory(LastHistoryRequest param);

    Observable<BaseResponse<List<PointBean>>> queryPointList(String keyword);

    /**
     * Carries a String payload, as does deletePoint, instead of an untyped response.
     */
    Observable<BaseResponse<String>> addOrEditPoint(@Body UpPointBean param);

    Observable<BaseResponse<String>> deletePoint(DeletePointBean param);

    /**
     * Shares AddReportRequest with addReport; the accept variant is listed and detailed by
     * queryReportAcceptList and queryReportAcceptDetails.
     */
    Observable<BaseResponse> addReportAccept(AddReportRequest param);

    Observable<BaseResponse<List<FeedbackAcceptListBean>>> queryReportAcceptList();

    Observable<BaseResponse<FeedbackAcceptListBean>> queryReportAcceptDetails(int id);

    /**
     * Overloaded with a two-argument form taking an extra type; Java picks the overload by
     * argument count, so queryStickerDetail(5) and queryStickerDetail(5, 1) are separate calls.
     */
    Observable<BaseResponse<List<StickerReqEntity>>> queryStickerDetail(int stickerId);

    Observable<BaseResponse<List<StickerReqEntity>>> queryStickerDetail(int stickerId, int type);

    /**
     * Same overload pair as queryStickerDetail, under a separate print-specific name.
     */
    Observable<BaseResponse<List<StickerReqEntity>>> queryPrintStickerDetail(int stickerId);

    Observable<BaseResponse<List<StickerReqEntity>>> queryPrintStickerDetail(int stickerId, int type);

    Observable<BaseResponse<List<GapULabelBean>>> queryU1GapLabels(int type);

    Observable<BaseResponse<List<FreeLabelBean>>> queryFreeLabelsByTheme(int theme);

    /**
     * Sends a List of UploadCustomBean directly and declares only Object as the payload type, so
     * the caller gets no typed result.
     */
    Observable<BaseResponse<Object>> uploadCustomHot(List<UploadCustomBean> param);

    Observable<BaseResponse<List<HotListBean>>> queryCustomHot();

    Observable<BaseResponse<List<HotTypeBean>>> queryMoreHot();

    Observable<BaseResponse<List<HotListBean>>> searchHotList(String keywords);

    /**
     * Takes pageNum but no page size, unlike the other paged queries, plus a classify filter and
     * keywords.
     */
    Observable<BaseResponse<HotListPageBean>> queryHotList(int classify, int pageNum, String keywords);

    Observable<BaseResponse> deleteReportList(DeleteHistoryRequest param);

    Observable<BaseResponse> addReport(AddReportRequest param);

    Observable<BaseResponse<FeedbackDetailsBean>> queryReportDetails(int fId);

    Observable<BaseResponse<List<NoteTagBean>>> queryNoteTag();

    /**
     * Returns DateFormatBean from the connect library, driven by a single String argument.
     */
    Observable<BaseResponse<List<DateFormatBean>>> queryKeySetDateList(String data);

    Observable<BaseResponse<List<NoteTagBean>>> queryNoteCollectTag();

    /**
     * queryNoteList and queryNoteCollectList share NoteListRequest and both return NotesBean, so
     * the same list handling fits both.
     */
    Observable<BaseResponse<NotesBean>> queryNoteList(NoteListRequest param);

    Observable<BaseResponse<NoteDetailsBean>> queryNoteDetails(int id);

    Observable<BaseResponse<NotesBean>> queryNoteCollectList(NoteListRequest param);

    Observable<BaseResponse> bindWechat(LoginWXRequest param);

    Observable<BaseResponse<LoginInfoBean>> bindGoogle(@Body LoginWXRequest param);

    Observable<BaseResponse<LoginInfoBean>> loginGoogle(@Body LoginWXRequest param);

    /**
     * Takes no argument and returns an untyped response.
     */
    Observable<BaseResponse> deleteUser();

    /**
     * getBaseAppSetData and getUserData take no arguments and each yield a single bean.
     */
    Observable<BaseResponse<BaseAppSetBean>> getBaseAppSetData();

    Observable<BaseResponse<DataUpdateBean>> getUserData();
}
