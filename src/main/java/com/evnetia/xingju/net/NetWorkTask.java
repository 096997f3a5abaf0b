/*
 * Declares the server's HTTP endpoints as a Retrofit interface, one relative path per method. GET
 * calls send their arguments as query parameters, and POST calls take a prebuilt okhttp3
 * RequestBody as the raw body. Every call returns an RxJava 1 Observable of BaseEntity, whose type
 * argument is the model the converter decodes the data into; a raw BaseEntity or
 * BaseEntity<Object> leaves the data untyped. The interface holds no state: a Retrofit instance
 * creates the implementation, and no request is sent until the returned Observable is subscribed.
 */
package com.evnetia.xingju.net;

import com.evnetia.basedemo.net.BaseEntity;
import com.evnetia.xingju.bean.BannerBean;
import com.evnetia.xingju.bean.BaseListBean;
import com.evnetia.xingju.bean.CheckLogBean;
import com.evnetia.xingju.bean.DeepLinkBean;
import com.evnetia.xingju.bean.HeadImageBean;
import com.evnetia.xingju.bean.HomeMsgBean;
import com.evnetia.xingju.bean.HomeWarmBean;
import com.evnetia.xingju.bean.IntegralConfigBean;
import com.evnetia.xingju.bean.IntegralListBean;
import com.evnetia.xingju.bean.InteraBean;
import com.evnetia.xingju.bean.ManuscriptDetailsBean;
import com.evnetia.xingju.bean.MssgBean;
import com.evnetia.xingju.bean.MyInfoBean;
import com.evnetia.xingju.bean.MyLinkageItemBean;
import com.evnetia.xingju.bean.MyShareBean;
import com.evnetia.xingju.bean.MyTaskBean;
import com.evnetia.xingju.bean.NoteBean;
import com.evnetia.xingju.bean.PreferencesSettingBean;
import com.evnetia.xingju.bean.SignStatusBean;
import com.evnetia.xingju.bean.TaskBean;
import com.evnetia.xingju.bean.UserBean;
import com.evnetia.xingju.bean.UserInfoBean;
import com.evnetia.xingju.bean.WalletBean;
import com.evnetia.xingju.bean.WarmEachOtherBean;
import com.evnetia.xingju.bean.WarmFriendListBean;
import com.evnetia.xingju.bean.WramFriendBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 接口定义（相对 NetModel.url 的路径）
 */
public interface NetWorkTask {

    // ---------- 登录 / 账号 ----------

    @POST("user/sendCode")
    Observable<BaseEntity<Object>> sendCode(@Body RequestBody body);

    /**
     * Data arrives as a string-to-string map rather than a model, so callers read values by key;
     * bindingMobile, warmFriendHeader and warmBack use the same shape.
     */
    @POST("user/sendVerifyCode")
    Observable<BaseEntity<HashMap<String, String>>> sendVerifyCode(@Body RequestBody body);

    @POST("user/bindingMobile")
    Observable<BaseEntity<HashMap<String, String>>> bindingMobile(@Body RequestBody body);

    /**
     * phoneLogin, wxLogin and codeLogin all decode a UserBean from the data, so one handler can
     * serve all three.
     */
    @POST("user/phoneLogin")
    Observable<BaseEntity<UserBean>> phoneLogin(@Body RequestBody body);

    @POST("user/wxLogin")
    Observable<BaseEntity<UserBean>> wxLogin(@Body RequestBody body);

    @POST("user/codeLogin")
    Observable<BaseEntity<UserBean>> codeLogin(@Body RequestBody body);

    /**
     * updataUser and updataUserDesEncrypt take no arguments, so nothing in the path or query names
     * the user.
     */
    @GET("user/updataUser")
    Observable<BaseEntity<UserBean>> updataUser();

    @GET("user/updataUserDesEncrypt")
    Observable<BaseEntity<UserBean>> updataUserDesEncrypt();

    @GET("user/userInfo")
    Observable<BaseEntity<UserInfoBean>> userInfo();

    @POST("user/userInfoMdf")
    Observable<BaseEntity<Object>> userInfoMdf(@Body RequestBody body);

    @POST("user/sign")
    Observable<BaseEntity> sign(@Body RequestBody body);

    @GET("user/getAttestation")
    Observable<BaseEntity<SignStatusBean>> getAttestation();

    @POST("user/userInfoExtend")
    Observable<BaseEntity<Object>> userInfoExtend(@Body RequestBody body);

    /**
     * Returns a bare List with no list wrapper and no query parameters.
     */
    @GET("user/getPreferencesSetting")
    Observable<BaseEntity<List<PreferencesSettingBean>>> getPreferencesSetting();

    @POST("user/removeBinding")
    Observable<BaseEntity<Object>> removeBinding();

    @POST("user/updateUserIntegralAndCount")
    Observable<BaseEntity<Object>> updateUserIntegralAndCount(@Body RequestBody body);

    @POST("user/appealAdd")
    Observable<BaseEntity<Object>> appealAdd(@Body RequestBody body);

    @GET("user/getUserChannelInfo")
    Observable<BaseEntity<Object>> getUserChannelInfo();

    @POST("user/bankAccount")
    Observable<BaseEntity<Object>> bankAccount(@Body RequestBody body);

    @GET("user/getMyInfo")
    Observable<BaseEntity<MyInfoBean>> getMyInfo();

    /**
     * current and size are passed as strings here, while warmHomePage takes them as ints. Retrofit
     * writes both the same way, e.g. current=1&size=10.
     */
    @GET("user/getMyShare")
    Observable<BaseEntity<BaseListBean<MyShareBean>>> getMyShare(@Query("current") String current, @Query("size") String size);

    @GET("area/getAllArea")
    Observable<BaseEntity<ArrayList<MyLinkageItemBean>>> getAllArea();

    @POST("feedback/addFeedbac")
    Observable<BaseEntity<Object>> addFeedbac(@Body RequestBody body);

    // ---------- 互暖 / 关注 ----------

    @GET("warm/warmHomePage")
    Observable<BaseEntity<HomeWarmBean>> warmHomePage(@Query("current") int current, @Query("size") int size);

    @GET("warm/friendList")
    Observable<BaseEntity<WarmFriendListBean>> friendList();

    @GET("warm/getDeepLink")
    Observable<BaseEntity<DeepLinkBean>> getDeepLink(@Query("id") String id);

    @GET("warm/warmFriendHeader")
    Observable<BaseEntity<HashMap<String, String>>> warmFriendHeader(@Query("friendId") String friendId);

    @POST("warm/addFocus")
    Observable<BaseEntity> addFocus(@Body RequestBody body);

    @POST("warm/deleteFocus")
    Observable<BaseEntity> deleteFocus(@Body RequestBody body);

    /**
     * Like getPreferencesSetting, this returns a bare List and takes no parameters.
     */
    @GET("warm/warmApplyList")
    Observable<BaseEntity<List<WramFriendBean>>> warmApplyList();

    @POST("warm/publishWarm")
    Observable<BaseEntity> publishWarm(@Body RequestBody body);

    /**
     * Returns BaseListBean, the list wrapper also used by getMyShare, myWarmFriend, myFocusFriend,
     * selectHeadImage and selectUserTaskList.
     */
    @GET("warm/myWarm")
    Observable<BaseEntity<BaseListBean<WarmEachOtherBean>>> myWarm(@Query("current") String current, @Query("size") String size);

    @POST("warm/cancelMyWarm")
    Observable<BaseEntity> cancelMyWarm(@Body RequestBody body);

    @POST("warm/deleteMyWarm")
    Observable<BaseEntity> deleteMyWarm(@Body RequestBody body);

    @POST("warm/tmAppWarmDetails")
    Observable<BaseEntity> tmAppWarmDetails(@Body RequestBody body);

    @POST("warm/tmAppWarmFriendWarmBack")
    Observable<BaseEntity> tmAppWarmFriendWarmBack(@Body RequestBody body);

    @POST("warm/deleteWarm")
    Observable<BaseEntity<Object>> deleteWarm(@Body RequestBody body);

    @GET("warm/myWarmFriend")
    Observable<BaseEntity<BaseListBean<MyShareBean>>> myWarmFriend(@Query("current") String current, @Query("size") String size);

    @GET("warm/myFocusFriend")
    Observable<BaseEntity<BaseListBean<MyShareBean>>> myFocusFriend(@Query("current") String current, @Query("size") String size);

    // ---------- 积分 / 笔记 ----------

    @GET("integral/getIntegralAndNote")
    Observable<BaseEntity<InteraBean>> getIntegralAndNote();

    @GET("integral/integralConfig")
    Observable<BaseEntity<IntegralConfigBean>> integralConfig();

    /**
     * Values decode as Double, so a whole number such as 5 comes back as 5.0.
     */
    @GET("integral/integralSee")
    Observable<BaseEntity<HashMap<String, Double>>> integralSee();

    @POST("integral/getIntegralList")
    Observable<BaseEntity<IntegralListBean>> getIntegralList(@Body RequestBody body);

    /**
     * isPlatformCreated is a String here but a nullable Integer in taskDetail; both end up as text
     * in the query.
     */
    @GET("note/noteList")
    Observable<BaseEntity<NoteBean>> noteList(@Query("isPlatformCreated") String isPlatformCreated);

    @POST("note/noteUpdate")
    Observable<BaseEntity<Object>> noteUpdate();

    // ---------- 任务 ----------

    @GET("task/getBannerList")
    Observable<BaseEntity<List<BannerBean.RecordsBean>>> getBannerList();

    /**
     * orderNo is a primitive int, so it is always sent; the result has the same element type as
     * getBannerList.
     */
    @GET("task/getTaskAdvertise")
    Observable<BaseEntity<List<BannerBean.RecordsBean>>> getTaskAdvertise(@Query("orderNo") int orderNo);

    /**
     * taskFreeList and taskList both post a body and decode the same TaskBean.
     */
    @POST("task/taskFreeList")
    Observable<BaseEntity<TaskBean>> taskFreeList(@Body RequestBody body);

    @POST("task/taskList")
    Observable<BaseEntity<TaskBean>> taskList(@Body RequestBody body);

    @GET("task/taskDetail")
    Observable<BaseEntity<TaskBean.RecordsBean>> taskDetail(@Query("taskId") String taskId, @Query("isPlatformCreated") Integer isPlatformCreated);

    /**
     * The boxed Boolean can be null if the data is absent, so unboxing it without a check would
     * throw a NullPointerException.
     */
    @GET("task/userApplyStatus")
    Observable<BaseEntity<Boolean>> userApplyStatus(@Query("taskId") String taskId);

    @GET("task/selectHeadImage")
    Observable<BaseEntity<BaseListBean<HeadImageBean>>> selectHeadImage(@Query("taskId") String taskId);

    @POST("task/applySave")
    Observable<BaseEntity<Object>> applySave(@Body RequestBody body);

    /**
     * Three query parameters are appended in declaration order: taskType, then current and size.
     */
    @GET("task/selectUserTaskList")
    Observable<BaseEntity<BaseListBean<MyTaskBean>>> selectUserTaskList(@Query("taskType") String taskType, @Query("current") String current, @Query("size") String size);

    @POST("task/addLogAndCheck")
    Observable<BaseEntity<Object>> addLogAndCheck(@Body RequestBody body);

    @POST("task/orderDelect")
    Observable<BaseEntity<Object>> orderDelect(@Body RequestBody body);

    /**
     * getManuscriptDetails and lookCheckLog are both keyed by the applyId query parameter.
     */
    @GET("task/getManuscriptDetails")
    Observable<BaseEntity<ManuscriptDetailsBean>> getManuscriptDetails(@Query("applyId") String applyId);

    @POST("task/manuscriptAdd")
    Observable<BaseEntity<Object>> manuscriptAdd(@Body RequestBody body);

    @POST("task/updateManuscript")
    Observable<BaseEntity<Object>> updateManuscript(@Body RequestBody body);

    @POST("task/checkNoteUrl")
    Observable<BaseEntity<Object>> checkNoteUrl(@Body RequestBody body);

    @GET("task/lookCheckLog")
    Observable<BaseEntity<List<CheckLogBean>>> lookCheckLog(@Query("applyId") String applyId);

    @POST("task/readAddFeedbac")
    Observable<BaseEntity<Object>> readAddFeedbac(@Body RequestBody body);

    // ---------- 消息 ----------

    @GET("msg/msgList")
    Observable<BaseEntity<HomeMsgBean>> msgList(@Query("current") String current, @Query("size") String size);

    /**
     * warmMsgList, applyMsgList and focusMsgList share msgList's parameters and HomeMsgBean result
     * and differ only in path.
     */
    @GET("msg/warmMsgList")
    Observable<BaseEntity<HomeMsgBean>> warmMsgList(@Query("current") String current, @Query("size") String size);

    @GET("msg/applyMsgList")
    Observable<BaseEntity<HomeMsgBean>> applyMsgList(@Query("current") String current, @Query("size") String size);

    @GET("msg/focusMsgList")
    Observable<BaseEntity<HomeMsgBean>> focusMsgList(@Query("current") String current, @Query("size") String size);

    @GET("msg/msgDetails")
    Observable<BaseEntity<MssgBean>> msgDetails(@Query("msgId") String msgId);

    @POST("msg/delectMesg")
    Observable<BaseEntity<Object>> delectMesg(@Body RequestBody body);

    @POST("msg/warmBack")
    Observable<BaseEntity<HashMap<String, String>>> warmBack(@Body RequestBody body);

    // ---------- 钱包 ----------

    @GET("wallet/tradeInit")
    Observable<BaseEntity<WalletBean>> tradeInit(@Query("current") String current, @Query("size") String size);

    @POST("wallet/subtractUserAccountBalance")
    Observable<BaseEntity<Object>> subtractUserAccountBalance(@Body RequestBody body);
}
