/*
 * Turns app-level calls into remote API requests through one shared instance returned by
 * getInstance. Each public method either forwards its arguments straight to netWorkTask, or puts
 * them into a fresh HashMap that getBody turns into a JSON request body for the matching
 * netWorkTask method. Every method returns the netWorkTask Observable unchanged and never
 * subscribes to it, so callers subscribe and handle the BaseEntity result. The netWorkTask proxy
 * is created once, from url, when the singleton is first built.
 */
package com.evnetia.xingju.net;

import com.google.gson.Gson;
import com.evnetia.basedemo.net.BaseEntity;
import com.evnetia.basedemo.net.RxRetrofitClient;
import com.evnetia.basedemo.utils.LogUtil;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class NetModel {
    /**
     * Page size sent as a string and used only by tradeInit. taskFreeList and taskList hard-code
     * the number 20 instead, so changing this constant does not change their page size.
     */
    private static final String PAGE_SIZE = "20";

    /**
     * Base address given to RxRetrofitClient when the singleton is built. It is read only once, in
     * the field initialiser of the first instance, so reassigning it after the first getInstance
     * call does not reach netWorkTask.
     */
    public static String url = "https://api.service.example/v2/";

    /**
     * Private, so instances come only from getInstance.
     */
    private NetModel() {
    }

    /**
     * Proxy for the remote endpoints, created from url during construction. Every public method
     * here ends with one call on it and returns that call's Observable.
     */
    private final NetWorkTask netWorkTask = RxRetrofitClient.getInstance().getHttpInterface(url, NetWorkTask.class);

    private static NetModel netModel;

    /**
     * Creates the instance on the first call and returns the same one afterwards, so netWorkTask
     * is built once and shared by all callers.
     */
    public static NetModel getInstance() {
        if (netModel == null) {
            netModel = new NetModel();
        }
        return netModel;
    }

    /**
     * 将参数转为 JSON 请求体，转换后清空 map
     */
    RequestBody getBody(Map<Object, Object> map) {
        // Logs only the key names as a JSON array, not the values. For example, a map holding
        // phone and type logs just those two names.
        LogUtil.e(new Gson().toJson(map.keySet()));
        // The whole map is serialised to a JSON object string before the clear below, so the body
        // keeps every field. Key order follows HashMap iteration, not the order of the put calls.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        // Empties the caller's map, so the same map cannot be used to build a second body with the
        // same fields; each method here therefore creates a new map per call.
        map.clear();
        return body;
    }


    /**
     * 发送验证码
     *
     * @param phone
     * @param type
     * @return
     */
    public Observable<BaseEntity<Object>> sendCode(String phone, String type) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", type);
        // Sends phone and type as a two-field JSON object, both as the strings passed in.
        return netWorkTask.sendCode(getBody(map));
    }

    /**
     * 输入验证码
     *
     * @param verifyCode
     * @return
     */
    public Observable<BaseEntity<HashMap<String, String>>> sendVerifyCode(String verifyCode) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("verifyCode", verifyCode);
        return netWorkTask.sendVerifyCode(getBody(map));
    }

    /**
     * 更换手机号 绑定新手机号
     *
     * @param phone
     * @return
     */
    public Observable<BaseEntity<HashMap<String, String>>> bindingMobile(String phone, String verifyCode) {
        // Uses the same phone plus verifyCode body shape as phoneLogin but targets the binding
        // endpoint.
        HashMap<Object, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("verifyCode", verifyCode);
        return netWorkTask.bindingMobile(getBody(map));
    }

    /**
     * 手机号登录
     *
     * @param phone
     * @param verifyCode
     * @return
     */
    public Observable<BaseEntity<UserBean>> phoneLogin(String phone, String verifyCode) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("verifyCode", verifyCode);
        return netWorkTask.phoneLogin(getBody(map));
    }
    /**
     * 微信登录
     *
     * @param phone
     * @param verifyCode
     * @return
     */
    public Observable<BaseEntity<UserBean>> wxLogin(String phone, String verifyCode, UserInfoBean bean) {
        // bean is dereferenced for each field, so it must be non-null. Its getters are renamed
        // into body keys: getWxNikeName goes out as nickname, getGender as sex and getWxFaceUrl as
        // headimgurl, with phone and verifyCode added alongside.
        HashMap<Object, Object> map = new HashMap<>();
        map.put("openid", bean.getWxOpenid());
        map.put("nickname", bean.getWxNikeName());
        map.put("sex", bean.getGender());
        map.put("province", bean.getProvince());
        map.put("city", bean.getCity());
        map.put("country", bean.getCountry());
        map.put("headimgurl", bean.getWxFaceUrl());
        map.put("unionid", bean.getWxUnionid());
        map.put("phone", phone);
        map.put("verifyCode", verifyCode);
        return netWorkTask.wxLogin(getBody(map));
    }

    /**
     * 获取个人信息
     *
     * @return
     */
    public Observable<BaseEntity<UserBean>> updataUser() {
        // Both user lookups take no arguments and send no body; they differ only in the
        // netWorkTask method they call.
        return netWorkTask.updataUser();
    }

    /**
     * des加密 获取个人信息
     *
     * @return
     */
    public Observable<BaseEntity<UserBean>> updataUserDesEncrypt() {
        return netWorkTask.updataUserDesEncrypt();
    }

    /**
     * 申请新增反馈
     *
     * @param applyId
     * @param feedbacDetails
     * @param feedbacImg
     * @return
     */
    public Observable<BaseEntity<Object>> readAddFeedbac(String applyId, String feedbacDetails, String feedbacImg) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("applyId", applyId);
        map.put("feedbacDetails", feedbacDetails);
        // Wraps the single image string in a one-element list so feedbacImgS is a JSON array. For
        // example, "a.png" becomes ["a.png"], which matches the array addFeedbac sends under the
        // same key.
        map.put("feedbacImgS", Arrays.asList(feedbacImg));
        return netWorkTask.readAddFeedbac(getBody(map));
    }

    /**
     * 获取联动列表
     *
     * @return
     */
    public Observable<BaseEntity<ArrayList<MyLinkageItemBean>>> getAllArea() {
        return netWorkTask.getAllArea();
    }

    /**
     * 获取我的暖宝宝列表
     *
     * @return
     */
    public Observable<BaseEntity<WarmFriendListBean>> friendList() {
        return netWorkTask.friendList();
    }

    /**
     * 查询自己的暖宝宝主页
     *
     * @return
     */
    public Observable<BaseEntity<HomeWarmBean>> warmHomePage(int current, int size) {
        // current and size pass through untouched; no default page size is applied here.
        return netWorkTask.warmHomePage(current, size);
    }


    /**
     * 解绑
     *
     * @return
     */
    public Observable<BaseEntity<Object>> removeBinding() {
        return netWorkTask.removeBinding();
    }

    /**
     * 查询免费任务列表
     */
    public Observable<BaseEntity<TaskBean>> taskFreeList(int current) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("current", current);
        // size is fixed at the integer 20, not PAGE_SIZE, so it is written as a JSON number. Only
        // current varies: current 2 sends current 2 and size 20.
        map.put("size", 20);
        return netWorkTask.taskFreeList(getBody(map));
    }


    /**
     * @param current
     * @param noteType
     * @return
     */
    public Observable<BaseEntity<TaskBean>> taskList(int current, String noteType) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", 20);
        // Uses the same fixed paging as taskFreeList, plus a noteType filter string.
        map.put("noteType", noteType);
        return netWorkTask.taskList(getBody(map));
    }

    /**
     * 新增稿件
     *
     * @param urls
     * @param manuscriptTitle
     * @param manuscriptBody
     * @param applyId
     * @param type
     * @return
     */
    public Observable<BaseEntity<Object>> manuscriptAdd(String urls, String manuscriptTitle, String manuscriptBody, String applyId, String type) {
        // Create variant: it has no id field and goes to manuscriptAdd.
        HashMap<Object, Object> map = new HashMap<>();
        map.put("urls", urls);
        map.put("manuscriptTitle", manuscriptTitle);
        map.put("manuscriptBody", manuscriptBody);
        map.put("applyId", applyId);
        map.put("type", type);
        return netWorkTask.manuscriptAdd(getBody(map));
    }

    /**
     * 更新稿件
     *
     * @param urls
     * @param manuscriptTitle
     * @param manuscriptBody
     * @param applyId
     * @param type
     * @return
     */
    public Observable<BaseEntity<Object>> manuscriptAdd(String id, String urls, String manuscriptTitle, String manuscriptBody, String applyId, String type) {
        // This overload, with a leading id, is the update path: it adds id and calls
        // updateManuscript. Which request is made depends only on how many arguments the caller
        // passes.
        HashMap<Object, Object> map = new HashMap<>();
        map.put("urls", urls);
        map.put("id", id);
        map.put("manuscriptTitle", manuscriptTitle);
        map.put("manuscriptBody", manuscriptBody);
        map.put("applyId", applyId);
        map.put("type", type);
        return netWorkTask.updateManuscript(getBody(map));
    }

    /**
     * 新增反馈
     *
     * @param imgUrls
     * @param feedbacDetails
     * @return
     */
    public Observable<BaseEntity<Object>> addFeedbac(String[] imgUrls, String feedbacDetails) {
        HashMap<Object, Object> map = new HashMap<>();
        // Gson writes the String array as a JSON array, so an empty array sends an empty list.
        map.put("feedbacImgS", imgUrls);
        map.put("feedbacDetails", feedbacDetails);
        return netWorkTask.addFeedbac(getBody(map));
    }

    /**
     * 画廊
     *
     * @param current
     * @param size
     * @return
     */
    public Observable<BaseEntity<HomeMsgBean>> msgList(String current, String size) {
        // This and the following list calls pass current and size as strings straight to
        // netWorkTask, without building a JSON body.
        return netWorkTask.msgList(current, size);
    }

    /**
     * 暖宝宝
     *
     * @param current
     * @param size
     * @return
     */
    public Observable<BaseEntity<HomeMsgBean>> warmMsgList(String current, String size) {
        return netWorkTask.warmMsgList(current, size);
    }

    /**
     * 可申请的任务
     *
     * @param current
     * @param size
     * @return
     */
    public Observable<BaseEntity<HomeMsgBean>> applyMsgList(String current, String size) {
        return netWorkTask.applyMsgList(current, size);
    }

    /**
     * 关注
     *
     * @param current
     * @param size
     * @return
     */
    public Observable<BaseEntity<HomeMsgBean>> focusMsgList(String current, String size) {
        return netWorkTask.focusMsgList(current, size);
    }

    public Observable<BaseEntity<MyInfoBean>> getMyInfo() {
        return netWorkTask.getMyInfo();
    }

    public Observable<BaseEntity<List<PreferencesSettingBean>>> getPreferencesSetting() {
        return netWorkTask.getPreferencesSetting();
    }

    /**
     * 消息详情
     *
     * @param msgId
     * @return
     */
    public Observable<BaseEntity<MssgBean>> msgDetails(String msgId) {
        return netWorkTask.msgDetails(msgId);
    }

    /**
     * 查询任务列表
     *
     * @param taskType 1  待提交 2 待审核 3待支付 4已完成
     * @param current
     * @param size
     * @return
     */
    public Observable<BaseEntity<BaseListBean<MyTaskBean>>> selectUserTaskList(String taskType, String current, String size) {
        // taskType is forwarded as a string, with no check that it is one of the four documented
        // values.
        return netWorkTask.selectUserTaskList(taskType, current, size);
    }

    /**
     * 获取我的分享
     *
     * @param current
     * @param size
     * @return
     */
    public Observable<BaseEntity<BaseListBean<MyShareBean>>> getMyShare(String current, String size) {
        return netWorkTask.getMyShare(current, size);
    }

    /**
     * 我的暖宝宝
     *
     * @param current
     * @param size
     * @return
     */
    public Observable<BaseEntity<BaseListBean<MyShareBean>>> myWarmFriend(String current, String size) {
        return netWorkTask.myWarmFriend(current, size);
    }

    /**
     * 我的关注
     *
     * @param current
     * @param size
     * @return
     */
    public Observable<BaseEntity<BaseListBean<MyShareBean>>> myFocusFriend(String current, String size) {
        return netWorkTask.myFocusFriend(current, size);
    }


    /**
     * 编辑个人喜好
     *
     * @return
     */
    public Observable<BaseEntity<Object>> userInfoExtend(String preferenceSet, String typeSet) {
        // preferenceSet and typeSet are each sent as one JSON string, exactly as given.
        HashMap<Object, Object> map = new HashMap<>();
        map.put("preferenceSet", preferenceSet);
        map.put("typeSet", typeSet);
        return netWorkTask.userInfoExtend(getBody(map));
    }

    /**
     * 删除消息
     *
     * @param msgId
     * @return
     */
    public Observable<BaseEntity<Object>> delectMesg(String msgId) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("msgId", msgId);
        return netWorkTask.delectMesg(getBody(map));
    }

    /**
     * 申请返回审核中状态
     *
     * @param applyId
     * @param taskId
     * @return
     */
    public Observable<BaseEntity<Object>> addLogAndCheck(String applyId, String taskId) {
        HashMap<Object, Object> map = new HashMap<>();
        // afterStatus is always the fixed string "11", whatever the arguments; only applyId and
        // taskId come from the caller.
        map.put("afterStatus", "11");
        map.put("applyId", applyId);
        map.put("taskId", taskId);
        return netWorkTask.addLogAndCheck(getBody(map));
    }

    /**
     * 删除订单
     *
     * @param orderId
     * @return
     */
    public Observable<BaseEntity<Object>> orderDelect(String orderId) {
        HashMap<Object, Object> map = new HashMap<>();
        // Wraps the one id in a single-element array under ids, so orderId "7" is sent as ids
        // ["7"].
        map.put("ids", new String[]{orderId});
        return netWorkTask.orderDelect(getBody(map));
    }

    /**
     * 修改个人信息
     *
     * @param realName
     * @param idCode
     * @param wxAccount
     * @param channelType
     * @param channelUrl
     * @param receProvince
     * @param receCity
     * @param receArea
     * @param receDetail
     * @return
     */
    public Observable<BaseEntity<Object>> userInfoMdf(String realName, String idCode, String wxAccount, String channelType, String channelUrl,
                                                      String receProvince, String receCity, String receArea, String receDetail, String faceUrl) {
        // All ten arguments go into one JSON object, with keys matching the parameter names.
        HashMap<Object, Object> map = new HashMap<>();
        map.put("realName", realName);
        map.put("idCode", idCode);
        map.put("wxAccount", wxAccount);
        map.put("channelType", channelType);
        map.put("channelUrl", channelUrl);
        map.put("receProvince", receProvince);
        map.put("receCity", receCity);
        map.put("receArea", receArea);
        map.put("receDetail", receDetail);
        map.put("faceUrl", faceUrl);
        return netWorkTask.userInfoMdf(getBody(map));
    }


    /**
     * 签约
     *
     * @param realName
     * @param idCode
     * @param wxAccount
     * @param email
     * @param channelType
     * @param channelUrl
     * @param inviteCode
     * @param idCodeImg
     * @param phone
     * @return
     */
    public Observable<BaseEntity> sign(String realName, String idCode, String wxAccount, String email, String channelType, String channelUrl, String inviteCode, String idCodeImg, String phone) {
        // Returns a raw BaseEntity with no type argument, so callers get an untyped payload. The
        // body holds nine string fields named as the parameters.
        HashMap<Object, Object> map = new HashMap<>();
        map.put("realName", realName);
        map.put("idCode", idCode);
        map.put("wxAccount", wxAccount);
        map.put("email", email);
        map.put("channelType", channelType);
        map.put("channelUrl", channelUrl);
        map.put("inviteCode", inviteCode);
        map.put("idCodeImg", idCodeImg);
        map.put("phone", phone);
        return netWorkTask.sign(getBody(map));
    }

    /**
     * 新增关注
     *
     * @param list
     * @return
     */
    public Observable<BaseEntity> addFocus(List<String> list) {
        HashMap<Object, Object> map = new HashMap<>();
        // The list is written as a JSON array under focusFriendIds, so several ids go in one
        // request.
        map.put("focusFriendIds", list);
        return netWorkTask.addFocus(getBody(map));
    }

    /**
     * 申请暖宝宝
     *
     * @param focusFriendId
     * @return
     */
    public Observable<BaseEntity> tmAppWarmFriendWarmBack(String focusFriendId) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("focusFriendId", focusFriendId);
        return netWorkTask.tmAppWarmFriendWarmBack(getBody(map));
    }

    /**
     * 绑定银行卡
     *
     * @param bankAccount
     * @param verifyCode
     * @return
     */
    public Observable<BaseEntity<Object>> bankAccount(String bankAccount, String verifyCode, String phone) {
        // Same verifyCode and phone keys as the login bodies, plus bankAccount.
        HashMap<Object, Object> map = new HashMap<>();
        map.put("bankAccount", bankAccount);
        map.put("verifyCode", verifyCode);
        map.put("phone", phone);
        return netWorkTask.bankAccount(getBody(map));
    }

    /**
     * 记录账号id以及分组频道
     *
     * @param channelType
     * @param channelUrl
     * @return
     */
    public Observable<BaseEntity<Object>> updateUserIntegralAndCount(String channelType, String channelUrl) {
        // Sends the same channelType and channelUrl keys that userInfoMdf and sign also include.
        HashMap<Object, Object> map = new HashMap<>();
        map.put("channelType", channelType);
        map.put("channelUrl", channelUrl);
        return netWorkTask.updateUserIntegralAndCount(getBody(map));
    }

    /**
     * 新增申诉
     *
     * @param url
     * @param img
     * @return
     */
    public Observable<BaseEntity<Object>> appealAdd(String url, String img) {
        HashMap<Object, Object> map = new HashMap<>();
        // The parameter url shadows the static url field inside this method, so only the caller's
        // value is put into the body.
        map.put("url", url);
        map.put("img", img);
        return netWorkTask.appealAdd(getBody(map));
    }

    /**
     * Same applyId and taskId keys as addLogAndCheck, plus noteUrl, but with no fixed status
     * field.
     */
    public Observable<BaseEntity<Object>> checkNoteUrl(String applyId, String taskId, String noteUrl) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("applyId", applyId);
        map.put("taskId", taskId);
        map.put("noteUrl", noteUrl);
        return netWorkTask.checkNoteUrl(getBody(map));
    }

    public Observable<BaseEntity<HashMap<String, String>>> warmBack(String msgId) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("msgId", msgId);
        return netWorkTask.warmBack(getBody(map));
    }

    /**
     * Builds the same single focusFriendId body as tmAppWarmFriendWarmBack and deleteFocus; only
     * the endpoint differs.
     */
    public Observable<BaseEntity<Object>> deleteWarm(String focusFriendId) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("focusFriendId", focusFriendId);
        return netWorkTask.deleteWarm(getBody(map));
    }

    /**
     * 申请提现
     *
     * @param tradeType
     * @param capitalMoney
     * @param modifiedTime
     * @return
     */
    public Observable<BaseEntity<Object>> subtractUserAccountBalance(String tradeType, String capitalMoney, String modifiedTime) {
        // capitalMoney and modifiedTime are sent as strings exactly as given; no number parsing or
        // formatting happens here.
        HashMap<Object, Object> map = new HashMap<>();
        map.put("tradeType", tradeType);
        map.put("capitalMoney", capitalMoney);
        map.put("modifiedTime", modifiedTime);
        return netWorkTask.subtractUserAccountBalance(getBody(map));
    }

    public Observable<BaseEntity<HashMap<String, String>>> warmFriendHeader(String friendId) {
        return netWorkTask.warmFriendHeader(friendId);
    }

    public Observable<BaseEntity<WalletBean>> tradeInit(String current) {
        // Only the page index comes from the caller, and size is always PAGE_SIZE, so
        // tradeInit("1") asks for page 1 with 20 entries.
        return netWorkTask.tradeInit(current, PAGE_SIZE);
    }

    /**
     * 我的暖
     *
     * @param current
     * @param size
     * @return
     */
    public Observable<BaseEntity<BaseListBean<WarmEachOtherBean>>> myWarm(String current, String size) {
        return netWorkTask.myWarm(current, size);
    }

    /**
     * @param focusFriendId 删除关注
     * @return
     */
    public Observable<BaseEntity> deleteFocus(String focusFriendId) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("focusFriendId", focusFriendId);
        return netWorkTask.deleteFocus(getBody(map));
    }


    /**
     * 我的暖 取消
     *
     * @param warmId
     * @return
     */
    public Observable<BaseEntity> cancelMyWarm(String warmId) {
        // cancelMyWarm, deleteMyWarm and tmAppWarmDetails build an identical warmId body and
        // differ only in the netWorkTask method called.
        HashMap<Object, Object> map = new HashMap<>();
        map.put("warmId", warmId);
        return netWorkTask.cancelMyWarm(getBody(map));
    }

    /**
     * 我的暖 删除
     *
     * @param warmId
     * @return
     */
    public Observable<BaseEntity> deleteMyWarm(String warmId) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("warmId", warmId);
        return netWorkTask.deleteMyWarm(getBody(map));
    }

    /**
     * 暖宝宝详情
     *
     * @param warmId
     * @return
     */
    public Observable<BaseEntity> tmAppWarmDetails(String warmId) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("warmId", warmId);
        return netWorkTask.tmAppWarmDetails(getBody(map));
    }

    public Observable<BaseEntity<TaskBean.RecordsBean>> taskDetail(String taskId, Integer isPlatformCreated) {
        // isPlatformCreated is a boxed Integer here but a String in noteList, so the two calls
        // take the flag in different types.
        return netWorkTask.taskDetail(taskId, isPlatformCreated);
    }

    public Observable<BaseEntity<NoteBean>> noteList(String isPlatformCreated) {
        return netWorkTask.noteList(isPlatformCreated);
    }

    public Observable<BaseEntity<InteraBean>> getIntegralAndNote() {
        return netWorkTask.getIntegralAndNote();
    }

    public Observable<BaseEntity<HashMap<String, Double>>> integralSee() {
        return netWorkTask.integralSee();
    }

    /**
     * The counts and integral amounts are boxed ints and the two valid times are boxed longs, so
     * they become JSON numbers, while platform and noteId stay strings. focus is put late, but
     * body key order does not follow put order anyway.
     */
    public Observable<BaseEntity> publishWarm(String platform, int praiseCount, int collectionCount, int commentsCount, int focus, long validTimeStart, long validTimeEnd, String noteId, int praiseIntegral, int collectionIntegral, int commentsIntegral, int focusIntegral) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("platform", platform);
        map.put("praiseCount", praiseCount);
        map.put("collectionCount", collectionCount);
        map.put("commentsCount", commentsCount);
        map.put("validTimeStart", validTimeStart);
        map.put("validTimeEnd", validTimeEnd);
        map.put("noteId", noteId);
        map.put("praiseIntegral", praiseIntegral);
        map.put("collectionIntegral", collectionIntegral);
        map.put("commentsIntegral", commentsIntegral);
        map.put("focus", focus);
        map.put("focusIntegral", focusIntegral);
        return netWorkTask.publishWarm(getBody(map));
    }

    /**
     * Unlike taskFreeList, both current and size come from the caller and travel in the JSON body.
     */
    public Observable<BaseEntity<IntegralListBean>> getIntegralList(int current, int size) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", size);
        return netWorkTask.getIntegralList(getBody(map));
    }

    public Observable<BaseEntity<DeepLinkBean>> getDeepLink(String id) {
        return netWorkTask.getDeepLink(id);
    }

    public Observable<BaseEntity<ManuscriptDetailsBean>> getManuscriptDetails(String id) {
        return netWorkTask.getManuscriptDetails(id);
    }

    public Observable<BaseEntity<List<CheckLogBean>>> lookCheckLog(String id) {
        return netWorkTask.lookCheckLog(id);
    }

    /**
     * noteType is an int and becomes a JSON number, while taskBasicInfoIds is one string. The
     * request goes to applySave, not to a method named applyTask.
     */
    public Observable<BaseEntity<Object>> applyTask(String id, int noteType, String taskBasicInfoIds, String mobile, String weChat, String payment, String area, String detailedAddress, String realName) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("taskBasicInfoIds", taskBasicInfoIds);
        map.put("noteType", noteType);
        map.put("mobile", mobile);
        map.put("weChat", weChat);
        map.put("payment", payment);
        map.put("area", area);
        map.put("detailedAddress", detailedAddress);
        map.put("realName", realName);
        return netWorkTask.applySave(getBody(map));
    }

    /**
     * Logs in with a single code field and returns the same UserBean payload type as phoneLogin
     * and wxLogin.
     */
    public Observable<BaseEntity<UserBean>> codeLogin(String code) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("code", code);
        return netWorkTask.codeLogin(getBody(map));
    }

    public Observable<BaseEntity<List<BannerBean.RecordsBean>>> getBannerList() {
        return netWorkTask.getBannerList();
    }

    /**
     * Forwards the id to userApplyStatus; the public name differs from the netWorkTask method.
     */
    public Observable<BaseEntity<Boolean>> applyStatus(String id) {
        return netWorkTask.userApplyStatus(id);
    }

    public Observable<BaseEntity<List<WramFriendBean>>> warmApplyList() {
        return netWorkTask.warmApplyList();
    }

    /**
     * Forwards to integralConfig; the public name differs from the netWorkTask method.
     */
    public Observable<BaseEntity<IntegralConfigBean>> getIntegralConfig() {
        return netWorkTask.integralConfig();
    }


    public Observable<BaseEntity<BaseListBean<HeadImageBean>>> selectHeadImage(String taskId) {
        return netWorkTask.selectHeadImage(taskId);
    }

    public Observable<BaseEntity<SignStatusBean>> getAttestation() {
        return netWorkTask.getAttestation();
    }

    /**
     * Forwards orderNo to getTaskAdvertise and returns the same banner record list type as
     * getBannerList.
     */
    public Observable<BaseEntity<List<BannerBean.RecordsBean>>> getTaskBanner(int orderNo) {
        return netWorkTask.getTaskAdvertise(orderNo);
    }

    /**
     * Takes no arguments and sends no body.
     */
    public Observable<BaseEntity<Object>> noteUpdate() {
        return netWorkTask.noteUpdate();
    }

    public Observable<BaseEntity<UserInfoBean>> userInfo() {
        return netWorkTask.userInfo();
    }

    public Observable<BaseEntity<Object>> getUserChannelInfo() {
        return netWorkTask.getUserChannelInfo();
    }

}
