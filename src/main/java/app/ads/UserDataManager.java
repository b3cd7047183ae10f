/*
 * Holds user state in public fields and offers read helpers over the app's data component. These
 * helpers return the sign list decoded from a JSON preference, the total credits as text, and the
 * minutes summed from phone records. Each helper fetches App.getDataComponent() again on every
 * call.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mimevo.wificalling.appData.app.App;
import com.mimevo.wificalling.appData.model.bean.CheckInBean;

import app.db.phone.PhoneRecord;
import app.di.component.DataComponent;
import f.i.a.g.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * single Instance of UserDataManager
 * */
public class UserDataManager {

    public static UserDataManager instance;
    public boolean checking;
    public List<String> signList ;
    public int status;
    public int minutes;
    public CheckInBean checkInInfo;
    public int credits;
    public int checkInDays;
    public boolean adClickExceed;
    public int pickInterval;
    public int pollState;
    public int earnSeconds;
    public int callStatus;
    public int leaveWheelCount;
    public int leaveCheckInCount;

    public UserDataManager(Context context) {
        new HashMap<>();

    }

    public ArrayList<String> getStoredSignList() {

        ArrayList<String> list;
        String json = App.getDataComponent().preferenceHelper().getSignList();
        // TextUtils.isEmpty is true for both null and an empty string, so a missing preference
        // yields a new empty list and is never parsed.
        if (!TextUtils.isEmpty(json)) {
            // The anonymous TypeToken keeps the ArrayList<String> element type, so Gson builds a
            // list of strings.
            list = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
            }.getType());
        } else {
            list = new ArrayList<>();
        }
        return list;
    }


    /**
     * get current available credits
     * */
    public String getTotalCreditsText(){

        // The component and its preference helper are both null-checked, and if either is missing
        // the method returns an empty string.
        if (App.getDataComponent()!=null){
            DataComponent component=App.getDataComponent();
            if (component.preferenceHelper()!=null){
                // Appending "" turns the stored credit value into text.
                return  component.preferenceHelper().getTotalCredits()+"";
            }
        }
        return  "";
    }

    /**
     * get current available minutes
     * */
    public int getAvailableMinutes(){
        // Loads the phone records stored for the UUID held in preferences.
        List<PhoneRecord> phoneRecordList=App.getDataComponent().phoneRecordDao().getAllPhoneRecord(App.getDataComponent().preferenceHelper().getUUid());
        if (AppUtils.isListEmpty(phoneRecordList)) return 0;
        int minutes=0;
        for (int i = 0; i <phoneRecordList.size() ; i++) {
            PhoneRecord p= phoneRecordList.get(i);
            // Only records with fee status 0 count. For example, withholdings 5, 3 and 2 with
            // statuses 0, 1 and 0 give 7.
            if (p.getFeeStatus() == 0) {
                minutes+=p.getWithholding();
            }
        }
        return  minutes;
    }
}
