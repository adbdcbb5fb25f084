/*
 * Declares the Retrofit contract for the app's backend. It covers account login and binding, the
 * user profile, storage spaces and their items, print history, material library search and
 * download records, hot words, feedback, messages, tutorials, notes, favourites and collected
 * storage content. Retrofit builds the implementation from the annotations: each method maps to
 * one relative path, and its parameters become query, path or body parts. The reply is decoded
 * into a BaseResponse that carries the typed payload. Every call returns an RxJava 3 Observable,
 * so the HTTP request runs when the Observable is subscribed, not when the method is called. Each
 * new subscription runs it again.
 */
package com.ixvodor.house_print.http.service;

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
import com.ixvodor.house_print.http.request.LoginRequest;
import com.ixvodor.house_print.http.request.MaterialCollectListRequest;
import com.ixvodor.house_print.http.request.MaterialCollectRequest;
import com.ixvodor.house_print.http.request.MaterialSearchRequest;
import com.ixvodor.house_print.http.request.ModifyUserRequest;
import com.ixvodor.house_print.http.request.NoteListRequest;
import com.ixvodor.house_print.http.request.PhoneRequest;
import com.ixvodor.house_print.http.request.ReadNotifyOneRequest;
import com.ixvodor.house_print.http.request.StorageCollectRequest;
import com.ixvodor.house_print.http.request.StoragesListByMetaRequest;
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
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's own path. A leading
 * slash would make them root-relative and drop any path segment of the base URL.
 */
public interface AppMainRequestService {

    /**
     * Posts to sms/checkCode, while getValidateCode posts to sms/codeCheck. The two paths differ
     * only in word order, so they are not interchangeable.
     */
    @POST("api/oauth/sms/checkCode")
    Observable<BaseResponse> checkCode(@Body CheckCodeRequest request);

    @POST("api/oauth/checkPhoneUnique")
    Observable<BaseResponse> checkPhone(@Body PhoneRequest request);

    /**
     * Uses the same path as queryUserInfo. Only the HTTP method separates updating the profile
     * (POST) from reading it (GET), and the update replies with the resulting UserInfoBean.
     */
    @POST("api/umsMember")
    Observable<BaseResponse<UserInfoBean>> modifyUserInfo(@Body ModifyUserRequest request);

    /**
     * Takes no parameters. Any version information the server needs must reach it through the
     * client itself, because none is sent here.
     */
    @GET("api/version/app")
    Observable<BaseResponse<AppVersionBean>> queryAppVersion();

    @GET("api/setting/base")
    Observable<BaseResponse<BaseAppSetBean>> getBaseAppSetData();

    /**
     * Takes the same ValidateCodeRequest body as getEmailValidateCode. Only the path chooses SMS
     * or email delivery, and both reply with a String payload.
     */
    @POST("api/oauth/sms/codeCheck")
    Observable<BaseResponse<String>> getValidateCode(@Body ValidateCodeRequest request);

    @POST("api/oauth/email/code")
    Observable<BaseResponse<String>> getEmailValidateCode(@Body ValidateCodeRequest request);

    /**
     * Reuses CheckCodeRequest, the body type of checkCode. The raw BaseResponse leaves the payload
     * untyped, so callers can rely only on the envelope's status.
     */
    @POST("api/oauth/email/bind")
    Observable<BaseResponse> bindEmail(@Body CheckCodeRequest request);

    @POST("api/oauth/bindPhone")
    Observable<BaseResponse> bindPhone(@Body PhoneRequest request);

    /**
     * The WeChat code travels as a URL query parameter on a POST with no body. If code is null,
     * Retrofit leaves the parameter out.
     */
    @POST("api/oauth/bindWx")
    Observable<BaseResponse> bindWechat(@Query("code")String code);

    /**
     * Sends no body and no parameters. It returns the same LoginInfoBean as the credentialed
     * logins, so callers can treat every login result alike.
     */
    @POST("api/oauth/guestLogin")
    Observable<BaseResponse<LoginInfoBean>> guestLogin();

    /**
     * login and loginEmail share LoginRequest as body type. The path alone decides whether the
     * server reads it as a phone or an email login.
     */
    @POST("api/oauth/login")
    Observable<BaseResponse<LoginInfoBean>> login(@Body LoginRequest request);

    @POST("api/oauth/email/login")
    Observable<BaseResponse<LoginInfoBean>> loginEmail(@Body LoginRequest request);

    /**
     * Like bindWechat, the code is a query parameter on a body-less POST.
     */
    @POST("api/oauth/appWxLogin")
    Observable<BaseResponse<LoginInfoBean>> loginWX(@Query("code")String code);

    @POST("api/oauth/googleLogin")
    Observable<BaseResponse<LoginInfoBean>> loginGoogle(@Query("identityToken")String identityToken);

    /**
     * Unlike bindWechat and bindPhone, binding Google replies with a full LoginInfoBean rather
     * than a bare envelope.
     */
    @POST("api/oauth/bindGoogle")
    Observable<BaseResponse<LoginInfoBean>> bindGoogle(@Query("identityToken")String identityToken);

    @GET("api/umsMember")
    Observable<BaseResponse<UserInfoBean>> queryUserInfo();

    //==================================资料库=============================================
    @GET("api/storageSpace/spaceItem/search")
    Observable<BaseResponse<List<GoodsInfo>>> queryAreaGoodsList(@Query("searchParam")String searchParam);

    /**
     * Add and edit share one endpoint, so the content of UpPointBean decides which happens. The
     * reply carries a String payload.
     */
    @POST("api/storageSpace/spaceItem/addOrEdit")
    Observable<BaseResponse<String>> addOrEditPoint(@Body UpPointBean upPointBean);

    @POST("api/storageSpace/spaceItem/delete")
    Observable<BaseResponse<String>> deletePoint(@Body DeletePointBean deletePointBean);

    /**
     * saveArea and deleteArea both send an AreaBean. The path decides the action, so deleteArea
     * needs only whatever fields the server uses to identify the area.
     */
    @POST("api/storageSpace/space/addOrEdit")
    Observable<BaseResponse> saveArea(@Body AreaBean areaBean);

    @POST("api/storageSpace/space/delete")
    Observable<BaseResponse> deleteArea(@Body AreaBean areaBean);

    /**
     * Retrofit substitutes spaceId into the {spaceId} segment and URL-encodes it by default.
     */
    @GET("api/storageSpace/spaceItem/{spaceId}")
    Observable<BaseResponse<List<PointBean>>> queryPointList(@Path("spaceId")String spaceId);

    /**
     * pageNum and pageSize are primitives, so both are always sent. The list comes wrapped in
     * BasePageResult together with its paging data.
     */
    @GET("api/storageSpace/space/list")
    Observable<BaseResponse<BasePageResult<List<AreaBean>>>> queryAreaList(@Query("pageNum")int pageNum, @Query("pageSize")int pageSize);

    /**
     * A POST with no body. The returned DataUpdateBean is the whole sync payload for the current
     * user.
     */
    @POST("api/dataCenter/sync")
    Observable<BaseResponse<DataUpdateBean>> getUserData();

    /**
     * Sends nothing but the request itself. Which account is revoked has to come from the client's
     * request context, because no identifier is passed.
     */
    @POST("api/umsMember/revoke")
    Observable<BaseResponse> deleteUser();


    /**
     * The Java parameter is named themeIndex, but its value is sent under the query key themeType.
     */
    @GET("api/history/latest10")
    Observable<BaseResponse<List<HistoryAllBean.HistoryBean>>> getHomeLastHistory(@Query("themeType")int themeIndex);

    /**
     * Has the same result type as getHomeLastHistory but a separate path, and it filters by
     * printType rather than themeType.
     */
    @GET("api/qiuladyhistory/latest10")
    Observable<BaseResponse<List<HistoryAllBean.HistoryBean>>> getHomeLastHistoryS1S(@Query("printType") int printType);

    //===============================素材相关====================================================

    @GET("api/search/all")
    Observable<BaseResponse<MaterialSearchBean>> queryMaterialBySearch(@Query("keywords") String keywords, @Query("editorType") int editorType,
                                                                   @Query("themeType") Integer themeType);

    /**
     * Takes a body where queryMaterialBySearch uses query parameters. It returns a list of typed
     * groups for one search category.
     */
    @POST("api/search/type")
    Observable<BaseResponse<List<ElementReqTypeEntity>>> queryMaterialBySearchItem(@Body MaterialSearchRequest request);


    /**
     * machineType and version are primitives and always sent. themeType is a nullable Integer, and
     * Retrofit leaves it out of the URL when it is null.
     */
    @GET("api/lib/index")
    Observable<BaseResponse<MaterialAllJsonBean>> queryMaterialForAll(@Query("machineType")int machineType, @Query("version")int version,
                                                                      @Query("themeType")Integer themeType);

    /**
     * Sends the same MaterialRequest body type as uploadMaterialData, which posts it to
     * lib/recordDownload instead.
     */
    @POST("api/search/details")
    Observable<BaseResponse<ElementReqEntity>> queryMaterialDetail(@Body MaterialRequest request);

    /**
     * All three identifiers are primitive ints. None can be omitted, and an unset field is sent as
     * its value.
     */
    @GET("api/lib/type/get")
    Observable<BaseResponse<ElementReqTypeEntity>> queryMaterialDetailByType(@Query("machineType")int machineType, @Query("materialType")int materialType
    ,@Query("typeId")int typeId);

    /**
     * Overloaded with the next method. Java picks between them by parameter count: this one sends
     * stickerId to label/sticker, the other sends machineType and id to label/sticker-resource.
     */
    @GET("api/lib/label/sticker")
    Observable<BaseResponse<List<StickerReqEntity>>> queryStickerDetail(@Query("stickerId") int stickerId);

    @GET("api/lib/label/sticker-resource")
    Observable<BaseResponse<List<StickerReqEntity>>> queryStickerDetail(@Query("machineType")int machineType, @Query("id") int id);

    /**
     * Mirrors the label sticker pair under lib/pocket. Both pairs return the same StickerReqEntity
     * list.
     */
    @GET("api/lib/pocket/sticker")
    Observable<BaseResponse<List<StickerReqEntity>>> queryPrintStickerDetail(@Query("stickerId") int stickerId);

    @GET("api/lib/pocket/sticker-resource")
    Observable<BaseResponse<List<StickerReqEntity>>> queryPrintStickerDetail(@Query("machineType")int machineType, @Query("id") int id);

    /**
     * Posts to the same lib/fonts/list path as queryFontListById but with a different body class.
     * The converter serializes whichever request object is passed.
     */
    @POST("api/lib/fonts/list")
    Observable<BaseResponse<List<ElementReqEntity>>> queryMaterialDetailFontList(@Body QueryFontDetailsListRequest request);

    @POST("api/lib/fonts/list")
    Observable<BaseResponse<List<ElementReqEntity>>> queryFontListById(@Body FontListRequest request);

    /**
     * Despite the upload name, this posts the MaterialRequest to recordDownload and reads back
     * only a String payload.
     */
    @POST("api/lib/recordDownload")
    Observable<BaseResponse<String>> uploadMaterialData(@Body MaterialRequest request);

    //===============================热度相关====================================================

    @GET("api/hotWord/user/list")
    Observable<BaseResponse<List<HotListBean>>> queryCustomHot();

    @GET("api/hotWord/word/search")
    Observable<BaseResponse<List<HotListBean>>> searchHotList(@Query("searchParam")String searchParam);

    /**
     * The whole list is serialized as one request body, so an empty list is still sent. The
     * payload is typed as a plain Object.
     */
    @POST("api/hotWord/user/batch")
    Observable<BaseResponse<Object>> uploadCustomHot(@Body List<UploadCustomBean> uploadCustomBeans);

    @GET("api/hotWord/type/index")
    Observable<BaseResponse<List<HotTypeBean>>> queryHomeHot();

    @GET("api/hotWord/type/all")
    Observable<BaseResponse<List<HotTypeBean>>> queryMoreHot();

    /**
     * page and pageSize are always sent. typeId is a String, so a null value leaves the typeId
     * parameter out entirely.
     */
    @GET("api/hotWord/word")
    Observable<BaseResponse<HotListPageBean>> queryHotList(@Query("pageNum") int page, @Query("pageSize") int pageSize, @Query("typeId") String typeId);

    //===============================报修图库相关====================================================
    @GET("api/question/list")
    Observable<BaseResponse<List<ReportProblemBean>>> queryReportQuestionList();

    /**
     * addReport and addReportAccept share AddReportRequest. The path decides between general
     * feedback and storage feedback.
     */
    @POST("api/question/addFeedback")
    Observable<BaseResponse> addReport(@Body AddReportRequest reportRequest);

    @POST("api/question/addStorageFeedback")
    Observable<BaseResponse> addReportAccept(@Body AddReportRequest reportRequest);

    @GET("api/question/feedback/list")
    Observable<BaseResponse<List<FeedbackListBean>>> queryReportList();

    /**
     * The int id fills the {id} segment. queryReportAcceptDetails does the same for storage
     * feedback, where the single item comes back as FeedbackAcceptListBean.
     */
    @GET("api/question/feedback/{id}")
    Observable<BaseResponse<FeedbackDetailsBean>> queryReportDetails(@Path("id") int id);

    @GET("api/question/storageFeedback/list")
    Observable<BaseResponse<List<FeedbackAcceptListBean>>> queryReportAcceptList();

    @GET("api/question/storageFeedback/{id}")
    Observable<BaseResponse<FeedbackAcceptListBean>> queryReportAcceptDetails(@Path("id") int id);

    /**
     * Uses the same DeleteHistoryRequest body type as deleteNotifyList. Only the path separates
     * feedback from message deletion.
     */
    @POST("api/question/feedback/delete")
    Observable<BaseResponse> deleteReportList(@Body DeleteHistoryRequest request);

    //===============消息中心===================
    @POST("api/message/list")
    Observable<BaseResponse<NotifyBean>> queryNotifyList(@Body BaseListRequest notifyRequest);

    @POST("api/message/delete")
    Observable<BaseResponse> deleteNotifyList(@Body DeleteHistoryRequest request);

    /**
     * A POST with no body. It marks every message read, where readNotifyOne targets a single
     * message through its request body.
     */
    @POST("api/message/readAll")
    Observable<BaseResponse> doReadAllNotify();

    @POST("api/message/readOne")
    Observable<BaseResponse> readNotifyOne(@Body ReadNotifyOneRequest readNotifyOneRequest);


    /**
     * Returns UnreadCountBean. Calling doReadAllNotify or readNotifyOne first is what changes the
     * count this reports.
     */
    @GET("api/message/countUnread")
    Observable<BaseResponse<UnreadCountBean>> queryUnreadNotify();

    //===============================教程=============================================

    @GET("api/teach/machineList")
    Observable<BaseResponse<List<TutorialMachineBean>>> queryTutorialList(@Query("version")String version);

    /**
     * Both parameters are Strings, so either one is left out of the URL when null.
     */
    @GET("api/teach/teachList")
    Observable<BaseResponse<List<TutorialMachineDesBean>>> queryTutorialDesList(@Query("type")String type, @Query("machineType") String machineType);

    /**
     * Takes no filter, unlike queryTutorialDesList, and returns the whole machine tutorial list.
     */
    @GET("api/teach/print-machine")
    Observable<BaseResponse<List<MachineTeachBean>>> queryMachineTeach();


    //===============================征集模板=============================================
    @GET("api/dict/listLabelTempAttr")
    Observable<BaseResponse<List<MaterialDictBean>>> queryTemplatesLabelDes();

    /**
     * Has the same MaterialDictBean result as queryTemplatesLabelDes. Only the path selects pocket
     * template attributes instead of label template ones.
     */
    @GET("api/dict/listPocketTempAttr")
    Observable<BaseResponse<List<MaterialDictBean>>> queryTemplatesTwoInchDes();

    //===============================征集-笔记=============================================
    @POST("api/lifenotes/get")
    Observable<BaseResponse<NotesBean>> queryNoteList(@Body NoteListRequest notifyRequest);

    /**
     * Plain GET of note tags. The favourites version, queryNoteCollectTag, is a body-less POST
     * returning the same type.
     */
    @GET("api/lifenotes/tags")
    Observable<BaseResponse<List<NoteTagBean>>> queryNoteTag();

    /**
     * A POST whose only input is the id as a query parameter. No body is sent.
     */
    @POST("api/lifenotes/details")
    Observable<BaseResponse<NoteDetailsBean>> queryNoteDetails(@Query("id")int id);


    //===============================我的收藏=============================================
    @POST("api/favorite/library/add")
    Observable<BaseResponse<MaterialCollectResponseBean>> addMaterialCollect(@Body MaterialCollectRequest request);

    /**
     * Posts to the same favorite/library/add path with the same body type as addMaterialCollect.
     * The server can tell adding from cancelling only by the request content.
     */
    @POST("api/favorite/library/add")
    Observable<BaseResponse<MaterialCollectResponseBean>> cancelMaterialCollect(@Body MaterialCollectRequest request);

    /**
     * Returns MaterialModelChildBean, the same type as queryTabList, so collected materials can be
     * shown through the same structures as library tabs.
     */
    @POST("api/favorite/library")
    Observable<BaseResponse<MaterialModelChildBean>> queryCollectListByMaterialId(@Body MaterialCollectListRequest request);

    @POST("api/favorite/notes")
    Observable<BaseResponse<NotesBean>> queryNoteCollectList(@Body NoteListRequest request);

    /**
     * A POST with no body and no parameters.
     */
    @POST("api/favorite/noteTags")
    Observable<BaseResponse<List<NoteTagBean>>> queryNoteCollectTag();

    /**
     * One endpoint both collects and uncollects storage content. The request decides which, and
     * StorageCollectResponseBean reports the result.
     */
    @POST("api/favorite/add")
    Observable<BaseResponse<StorageCollectResponseBean>> storageCollectOrUn(@Body StorageCollectRequest request);

    /**
     * Takes the AcceptThingsTagsContentRequest body type that queryStorageThingsListByTag uses,
     * and both return StoragesIndexContentsBean.
     */
    @POST("api/favorite/storages")
    Observable<BaseResponse<StoragesIndexContentsBean>> queryStorageCollectList(@Body AcceptThingsTagsContentRequest request);
    //===============================素材标签=============================================
    @GET("api/dict/libAttr")
    Observable<BaseResponse<ArrayList<MaterialDictBean>>> queryMaterialAttr();

    /**
     * TabBodyBean is the request body. The result type matches queryCollectListByMaterialId.
     */
    @POST("api/lib/tab/data")
    Observable<BaseResponse<MaterialModelChildBean>> queryTabList(@Body TabBodyBean request);

    /**
     * The query key is tabIndex and a machineType is always sent. Both are primitives.
     */
    @GET("api/lib/tab/tags/v2")
    Observable<BaseResponse<List<MaterialTabBean>>> queryTab(@Query("tabIndex")int tabIndex, @Query("machineType") int machineType);

    /**
     * Like queryMaterialAttr, the payload is declared as a concrete ArrayList rather than List.
     */
    @GET("api/setting/adver")
    Observable<BaseResponse<ArrayList<MaterialItemBannerBean>>> queryMaterialAd(@Query("type") int type);

    /**
     * machineType is a String here, where the other endpoints send it as an int. A null value
     * leaves it out of the URL.
     */
    @GET("api/button/button-date/list")
    Observable<BaseResponse<List<DateFormatBean>>> queryKeySetDateList(@Query("machineType") String machineType);

    //===========================记录本================
    @GET("api/conlabel/list")
    Observable<BaseResponse<List<FreeLabelBean>>> queryFreeLabelsByTheme(@Query("machineType") int machineType);

    /**
     * Sends machineType as an int. It returns GapULabelBean entries from a separate path than
     * queryFreeLabelsByTheme.
     */
    @GET("api/qiuladygaplabel")
    Observable<BaseResponse<List<GapULabelBean>>> queryU1GapLabels(@Query("machineType") int machineType);


    //==========================征集资料相关========================
    @GET("api/storages/metas")
    Observable<BaseResponse<StoragesMetasBean>> queryStorageMetas(@Query("pageNum")int pageNum, @Query("pageSize")int pageSize);

    /**
     * Filters collected content by meta through a POST body. It returns the same
     * StoragesIndexContentsBean as the paged index and tag queries.
     */
    @POST("api/storages/contentsByMeta")
    Observable<BaseResponse<StoragesIndexContentsBean>> queryStorageMetasById(@Body StoragesListByMetaRequest request);

    /**
     * Paged by primitive pageNum and pageSize, which are always sent.
     */
    @GET("api/storages/index/contents")
    Observable<BaseResponse<StoragesIndexContentsBean>> queryStorageIndexContents(@Query("pageNum")int pageNum, @Query("pageSize")int pageSize);

    /**
     * Returns the tag list whose entries feed the tag-filtered content query below.
     */
    @GET("api/storages/tags")
    Observable<BaseResponse<List<AcceptThingsTagsBean>>> queryAcceptThingsTagList();

    /**
     * Shares its body type and result type with queryStorageCollectList. Only the path separates
     * all tagged content from the user's favourites.
     */
    @POST("api/storages/contentsByTag")
    Observable<BaseResponse<StoragesIndexContentsBean>> queryStorageThingsListByTag(@Body AcceptThingsTagsContentRequest request);

    /**
     * contentId fills the {contentId} path segment. The reply is the display model for a single
     * piece of content.
     */
    @GET("api/storages/contentDetail/{contentId}")
    Observable<BaseResponse<AcceptContentShowBean>> queryAcceptContentShow(@Path("contentId")int contentId);



}
