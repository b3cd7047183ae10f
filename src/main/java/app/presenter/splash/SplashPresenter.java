/*
 * Registers or logs in a device account against the backend and caches the account data that comes
 * back. login and signUp each build a JSON body, AES-encrypt it into the data field of an outer
 * JSON and send it through DataManager. They then decrypt the reply and parse it into a
 * LoginResBean inside a BaseSubscriber. A code of 0 triggers saveCache, which spreads the account
 * fields over DataManager, an account file and UserDataManager.instance; login also resets daily
 * counters and moves the new-user check-in state on. attachView must run before either call, since
 * both read the view field.
 */
package app.presenter.splash;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import app.ads.StorageConfig;
import app.ads.UserDataManager;
import app.base.BasePresenter;
import app.base.BaseView;
import app.base.Presenter;
import app.ui.dialog.BaseSubscriber;
import app.ui.login.LoginListener;
import f.i.a.g.util.AppUtils;
import f.i.a.g.util.FileUtils;
import f.i.a.g.util.LogUtils;
import f.i.a.g.util.IoMainTransformer;
import app.util.CommonUtils;

import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.model.DataManager;
import com.mimevo.wificalling.appData.model.bean.LoginBean;
import com.mimevo.wificalling.appData.model.bean.LoginResBean;
import com.mimevo.wificalling.appData.model.bean.ResponseBean;

import java.io.File;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SplashPresenter extends BasePresenter implements Presenter{

    public DataManager dataManager;

    public SplashPresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(BaseView view) {
        // The cast throws ClassCastException unless the view implements LoginListener; subscribe
        // then routes Integer events to SplashEventHandler.
        this.view = (LoginListener) view;
        subscribe(Integer.class, new SplashEventHandler(this));
    }



    /**
     * Sends the given uuid, SIP account and password with device and version details. The view
     * receives onLoginSuccess for any reply that parses, whatever its code, so the listener sees
     * failures only through getCode.
     */
    public void login(Context context, String uuid,String sipAccount,String password){
        try{
            JSONObject body = new JSONObject();
            String deviceId = Settings.System.getString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
            String version = AppUtils.getVersionName(context);
            body.put("uuid",uuid);
            body.put("sip",sipAccount);
            body.put("password",password);
            body.put("platform","android");
            body.put("deviceId",deviceId);
            body.put("version",version);
            body.put("versionCode",AppUtils.getVersionCode(context));

            String json = body.toString();
            JSONObject postBody = new JSONObject();
            postBody.put("sign","");
            // Only the AES-encrypted form of the inner JSON is sent, as the data field. The
            // reply's data is decrypted below with the same key and IV.
            postBody.put("data",  CommonUtils.aesEncrypt(json,CommonUtils.AES_KEY,CommonUtils.AES_IV));
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postBody.toString());
            Flowable<ResponseBean> login = dataManager.loginIn(requestBody)
                    .compose(IoMainTransformer.io2main());

            // The subscriber is built with the view. Any exception while decrypting, parsing or
            // caching is caught below and passed to onError instead of escaping onNext.
            BaseSubscriber<ResponseBean> subscribe = new BaseSubscriber<ResponseBean>(view) {
                @Override
                public void onNext(ResponseBean bean) {
                    if(bean!=null){
                        try{
                            String decryptData = bean.getData();
                            // An empty or missing data field ends handling quietly: neither
                            // onLoginSuccess nor onError is called.
                            if(!TextUtils.isEmpty(decryptData)){
                                decryptData = CommonUtils.aesDecrypt(decryptData,CommonUtils.AES_KEY,CommonUtils.AES_IV);
                                LogUtils.log("SplashPresenter","loginIn-----------loginIn-----------");
                                LoginResBean resBean = CommonUtils.fromJson(decryptData, LoginResBean.class);
                                if(resBean!=null){
                                    // Code 0 marks a successful login. Any other code skips the
                                    // resets and caching but still reaches onLoginSuccess.
                                    if(resBean.getCode()==0){
                                        String currentDate = CommonUtils.formatDate(System.currentTimeMillis());
                                        String dayCache = CommonUtils.formatDate(dataManager.getDateCache());
                                        // Both times go through formatDate and are compared as
                                        // strings. When the stored date's string differs from
                                        // now's, the daily credits, ad-click, wheel, video and
                                        // pick counters are cleared and the cache is restamped
                                        // with now, so later logins with the same string skip the
                                        // reset.
                                        if(!currentDate.equals(dayCache)){
                                            dataManager.setSignList("");
                                            dataManager.setDateCache(System.currentTimeMillis());
                                            dataManager.setTodayCredits(0);
                                            dataManager.setDailyAdmobClicks(0);
                                            dataManager.setDailyAdFbClicks(0);
                                            dataManager.setDailyWheels(0);
                                            dataManager.setDailyVideoClicks(0);
                                            dataManager.setExtraCreditsType("");
                                            dataManager.setPickPointsTime(0);
                                        }




                                        // When no first-login time is read, or once checkInDay is
                                        // "5", the check-in state is left untouched.
                                        String firstLoginTime = AppUtils.readNewUserBenefitsTime();
                                        String checkInDay = dataManager.getCheckInDay();
                                        // the fifth check-in day ends the new user's check-ins
                                        if(!TextUtils.isEmpty(firstLoginTime) && !"5".equals(checkInDay)){

                                            // The bands below step by 86400, one day in seconds.
                                            // Integer.valueOf throws on a non-numeric stored time,
                                            // and that exception ends up in onError.
                                            int timeDifference = CommonUtils.getEndOfDayTimestamp() - Integer.valueOf(firstLoginTime);
                                            LogUtils.log("","-------当前登录与首次登录的时间差----------"+timeDifference);
                                            LogUtils.log("","-------checkInDay----------"+checkInDay);

                                            // These defaults are stored when no band matches. A
                                            // difference of 0, a negative one or one over four
                                            // days writes an empty checkInDay and showCheckIn "0".
                                            String showCheckIn = "0";
                                            String staySignin = "";


                                            LogUtils.log("","-------当前登录与首次登录的时间差----------"+timeDifference);
                                            // Each band turns the elapsed days into the next
                                            // check-in day. It shows the check-in only when the
                                            // stored day is not beyond that band. Example: sign-up
                                            // stored end-of-day E, and a login the next day
                                            // computes (E+86400)-E = 86400, which is this band, so
                                            // checkInDay becomes "2" and showCheckIn is "1" only
                                            // if checkInDay was "1".
                                            if(timeDifference>0&&timeDifference<=86400){
                                                if("1".equals(checkInDay)){
                                                    showCheckIn="1";
                                                }
                                                staySignin="2";
                                            }else if(timeDifference>60*24*60&&timeDifference<=2*24*60*60){
                                                if("1".equals(checkInDay)||"2".equals(checkInDay)){
                                                    showCheckIn="1";
                                                }
                                                staySignin="3";
                                            }else if(timeDifference>2*24*60*60&&timeDifference<=3*24*60*60){
                                                if("1".equals(checkInDay)||"2".equals(checkInDay)||"3".equals(checkInDay)){
                                                    showCheckIn="1";
                                                }
                                                staySignin="4";
                                            }else if(timeDifference>3*24*60*60&&timeDifference<=4*24*60*60){
                                                if("1".equals(checkInDay)||"2".equals(checkInDay)||"3".equals(checkInDay)||"4".equals(checkInDay)){
                                                    showCheckIn="1";
                                                }
                                                staySignin="5";
                                            }

                                            // Both values are overwritten on every login that
                                            // passes the check above, so they reflect the band
                                            // computed now.
                                            dataManager.setCheckInDay(staySignin);
                                            dataManager.setShowCheckIn(showCheckIn);

                                        }



                                        // Account data is cached only for a code-0 reply that
                                        // carries a LoginBean.
                                        LoginBean bean1 = resBean.getData();
                                        if(bean1!=null){
                                            saveCache(bean1);
                                        }

                                    }
                                    ((LoginListener)view).onLoginSuccess(resBean);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            onError(e);
                        }

                    }
                }




            };
            login.subscribe(subscribe);
            // The request starts on subscribe, and the subscriber is then registered through the
            // base presenter's addDisposable.
            addDisposable(subscribe);
        }catch (Exception e){
            // Only failures while building the request land here; they are printed and the view
            // gets no callback.
            e.printStackTrace();
        }


    }

    /**
     * Copies one LoginBean into local state; bean1 must be non-null, as both callers check.
     * Limits, intervals and identity go to DataManager, while adClickExceed, signList, checkInInfo
     * and pickInterval are kept on the shared UserDataManager.instance.
     */
    public void saveCache(LoginBean bean1){
        Log.e("TAG", "saveCacheaaaaaa: "+bean1.getUuid());
        String sipAccount = bean1.getSip();
        String sipPassword = bean1.getPassword();

        dataManager.setPassword(bean1.getPassword());
        dataManager.setUUid(bean1.getUuid());

        // Joins uuid, SIP account and password with commas, for example "u1,s1,p1", and writes the
        // result as the account file under StorageConfig.happyCallDir.
        String account = bean1.getUuid()+","+sipAccount+","+sipPassword;
        FileUtils.writeFile(account,StorageConfig.happyCallDir,"account");
        dataManager.setSipAccount(bean1.getSip());
        dataManager.setPhone(bean1.getPhone());
        dataManager.setAppId(bean1.getAppId());
        dataManager.setTotalCredits(bean1.getTotalPoints());
        dataManager.setMaxRate(bean1.getMaxRate());
        dataManager.setInviteCode(bean1.getInviteCode());

        dataManager.setWheelInterval(bean1.getWheelInterval());
        dataManager.setMaxDailyWheels(bean1.getMaxDailyWheels());
        dataManager.setMaxDailyAdmobClicks(bean1.getMaxDailyAdmobClicks());
        dataManager.setMaxDailyFbClicks(bean1.getMaxDailyFbClicks());
        dataManager.setMaxDailyVideoClicks(bean1.getMaxDailyVideos());
        dataManager.setVideoInterval(bean1.getVideoInterval());


        dataManager.setMinVersion(bean1.getMinVersion());
        // read but not kept
        bean1.isVideoExceed();
        UserDataManager.instance.adClickExceed = bean1.isAdClickExceed();
        dataManager.setIsDistributionPlan(bean1.getIsDistributionPlan());
        // setMyInviteCode receives the same getInviteCode value as setInviteCode above.
        dataManager.setMyInviteCode(bean1.getInviteCode());
        dataManager.setIsDisplayNum(bean1.getIsDisplayNumber());

        UserDataManager.instance.signList = bean1.getNewUserCheckInPoints();
        bean1.getNewUserCheckInStatus();
        dataManager.setCheckInPoint(bean1.getCheckInPoints());
        UserDataManager.instance.checkInInfo = bean1.getCheckInPointsV2();

        int leaveCheckInAdsFrequency = bean1.getLeaveCheckInAdsFrequency();
        // A frequency of zero or less leaves the stored setting unchanged instead of overwriting
        // it.
        if(leaveCheckInAdsFrequency>0){
            dataManager.setLeaveCheckInTime(leaveCheckInAdsFrequency);
        }
        int leaveWheelAdsFrequency = bean1.getLeaveWheelAdsFrequency();
        if(leaveWheelAdsFrequency>0){
            dataManager.setLeaveWheelInTime(leaveWheelAdsFrequency);
        }

        bean1.getMaxDailyPicks();
        UserDataManager.instance.pickInterval = bean1.getPickInterval();
        bean1.isPickExceed();
    }



    /**
     * Registers a new device account. The body carries device, version, locale country, package
     * name and the referrer from DataManager as fromInviteCode, and it is encrypted and sent the
     * same way as in login.
     */
    public void signUp(Context context){
        try{
            JSONObject body = new JSONObject();
            String deviceId = Settings.System.getString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
            String version = AppUtils.getVersionName(context);
            body.put("platform","android");
            body.put("deviceId",deviceId);
            body.put("version",version);
            // iso is the country of the configured locale, which is empty when that locale has no
            // region.
            body.put("iso",context.getResources().getConfiguration().locale.getCountry());
            body.put("fromInviteCode",dataManager.getReferrer());
            body.put("pk",AppUtils.getPackageName(context));
            body.put("versionCode",AppUtils.getVersionCode(context));
            String json = body.toString();
            JSONObject postBody = new JSONObject();
            postBody.put("sign","");
            postBody.put("data",  CommonUtils.aesEncrypt(json,CommonUtils.AES_KEY,CommonUtils.AES_IV));
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postBody.toString());
            Flowable<ResponseBean> mobileLogin = dataManager.signUp(requestBody)
                    .compose(IoMainTransformer.io2main());

            BaseSubscriber<ResponseBean> subscribe = new BaseSubscriber<ResponseBean>(view) {
                @Override
                public void onNext(ResponseBean bean) {
                    if(bean!=null){
                        try{
                            String decryptData = bean.getData();
                            if(!TextUtils.isEmpty(decryptData)){
                                decryptData = CommonUtils.aesDecrypt(decryptData,CommonUtils.AES_KEY,CommonUtils.AES_IV);
                                LogUtils.log("SplashPresenter","signUp-----------signUp-----------");
                                LoginResBean resBean = CommonUtils.fromJson(decryptData, LoginResBean.class);
                                if(resBean!=null){
                                    if(resBean.getCode()==0){
                                        // Unlike login, no daily reset runs here. The date cache
                                        // is stamped with now, so a login later with the same
                                        // formatted date skips the reset.
                                        dataManager.setDateCache(System.currentTimeMillis());
                                        LoginBean bean1 = resBean.getData();
                                        if(bean1!=null){
                                            saveCache(bean1);
                                            // The end-of-day timestamp is written under a
                                            // directory named after the SIP account. That account
                                            // is read back through App.getDataComponent() after
                                            // saveCache has set it.
                                            int time = CommonUtils.getEndOfDayTimestamp();
                                            String sipAccount = App.getDataComponent().getDataManager().getSipAccount();
                                            FileUtils.writeFile(String.valueOf(time), StorageConfig.happyCallDir+File.separator+sipAccount,"newUserBenefitsTime");
                                            // A new account starts at check-in day 1 with the
                                            // check-in shown.
                                            dataManager.setCheckInDay("1");
                                            dataManager.setShowCheckIn("1");
                                        }

                                    }
                                    ((LoginListener)view).onLoginSuccess(resBean);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            onError(e);
                        }

                    }
                }
            };
            mobileLogin.subscribe(subscribe);
            addDisposable(subscribe);
        }catch (Exception e){
            // Only request-building failures reach here; they are printed without notifying the
            // view.
            e.printStackTrace();;
        }

    }





}
