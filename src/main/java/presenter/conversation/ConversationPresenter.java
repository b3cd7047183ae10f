/*
 * Presenter for a call screen. It hands outgoing calls to a background executor and, after a call,
 * records its length and the points to withhold. It also decides whether a score prompt may be
 * shown, allowing it at most once per 30-day window.
 */
package presenter.conversation;

import com.mimevo.wificalling.appData.model.DataManager;

import app.base.BasePresenter;
import app.base.Presenter;
import app.base.view.toggle.ToggleView;
import app.call.task.RoomCallTask;
import app.call.thread.TaskExecutor;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class ConversationPresenter extends BasePresenter<ToggleView> implements Presenter<ToggleView> {

    public DataManager dataManager;

    public ConversationPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /** Places a call to countryCode + phone through the call engine. */
    public void startCall(String phone, String countryCode, String contactName, String callType) {
        // The dialled number is country code plus phone; for example "86" and "1380000" give
        // "861380000". The task runs on TaskExecutor.executor, not on the calling thread.
        TaskExecutor.executor.execute(new RoomCallTask(countryCode + phone, callType, "YES"));
    }

    /**
     * Records the conversation time and the withheld points; zero or negative times only clear the
     * score flag.
     */
    public void recordConversation(String callId, long time, String roomId, int tariff) {
        dataManager.setIsShowScore(false);
        if(time>0){
            dataManager.updateConversationTime(callId, time);

            //计算预扣点积分
            int point = (int) (time/ TimeUnit.MINUTES.toMillis(1)+1);
            int deductPoint = tariff*point;
            dataManager.updateWithholding(dataManager.getUUid(), roomId, deductPoint);

            long showTime = dataManager.getShowScoreTime();
            // A stored time of 0 means no prompt window was ever set, so the condition passes.
            boolean timeCondition =  showTime==0 || System.currentTimeMillis() > showTime;
            // The call must last at least 50000 ms, which is 50 seconds.
            if(timeCondition&&time >= 50000L&&!dataManager.isShowScore()){
                dataManager.setIsShowScore(true);
                Calendar ca = Calendar.getInstance();
                // Calendar.getInstance is lenient, so adding 30 to the day of the year rolls over
                // into the next year when needed.
                ca.set(Calendar.DAY_OF_YEAR, ca.get(Calendar.DAY_OF_YEAR)+30);
                long time30 = ca.getTimeInMillis();
                dataManager.setShowScoreTime(time30);
            }
        }
    }


}
