/*
 * Holds one phone call record stored by Realm: id is the primary key, uuid and phone pick out a
 * user's rows, and roomId ties a record to fee updates. The public getters read through the
 * realmGet$ accessors, which a Realm proxy subclass can override, while the three setters write
 * the fields directly. The avatar, direction, fee, billsec and stamp accessors have no backing
 * field and in this class return null or zero. toString relies on those values, so it prints them
 * as null or 0 here.
 */
package app.db.phone;

import io.realm.RealmObject;
import io.realm.app_db_phone_PhoneRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class PhoneRecord extends RealmObject implements app_db_phone_PhoneRecordRealmProxyInterface {

    /**
     * Primary key: insertPhoneRecord in the DAO overwrites an existing row with the same id
     * instead of adding a second one.
     */
    @PrimaryKey
    public String id;
    /**
     * Owner key: every DAO lookup filters on it, except updateConversationTime, which matches on
     * id alone.
     */
    public String uuid;
    public String countryCode;//国家区号
    public String countryName;//国家名称
    public String iso;//国家图标
    public String phone;//电话号码
    public long callTime;//拨打时间
    /**
     * Written later through updateConversationTime, which looks the record up by id.
     */
    public long conversationTime;//通话时间
    public String roomId;//房间id
    /**
     * Changed by updateFeeStatus, which matches on uuid and roomId and updates only the first
     * match.
     */
    public int feeStatus;//计费状态
    /**
     * Changed by updateWithholding, which uses the same uuid and roomId match as the fee status
     * update.
     */
    public int withholding;//预扣费状态

    /**
     * When the instance is a Realm proxy, its object context is injected during construction; a
     * plain instance skips every check.
     */
    public PhoneRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$uuid() {
        return this.uuid;
    }

    @Override
    public String realmGet$countryCode() {
        return this.countryCode;
    }

    @Override
    public String realmGet$countryName() {
        return this.countryName;
    }

    @Override
    public String realmGet$iso() {
        return this.iso;
    }

    @Override
    public String realmGet$phone() {
        return this.phone;
    }

    @Override
    public long realmGet$callTime() {
        return this.callTime;
    }

    @Override
    public String realmGet$roomId() {
        return this.roomId;
    }

    @Override
    public long realmGet$conversationTime() {
        return conversationTime;
    }

    @Override
    public int realmGet$feeStatus() {
        return this.feeStatus;
    }

    @Override
    public int realmGet$withholding() {
        return this.withholding;
    }

    /**
     * Fields without storage (avatar, direction, billsec, fee and the stamps) come from the stub
     * accessors below, so in this class they print as null or 0.
     */
    @Override
    public String toString() {
        return "PhoneRecordBean{" +
                "id='" + realmGet$id() + '\'' +
                ", uuid='" + realmGet$uuid() + '\'' +
                ", avatar='" + realmGet$avatar() + '\'' +
                ", countryCode='" + realmGet$countryCode() + '\'' +
                ", countryName='" + realmGet$countryName() + '\'' +
                ", iso='" + realmGet$iso() + '\'' +
                ", phone='" + realmGet$phone() + '\'' +
                ", callTime=" + realmGet$callTime() +
                ", conversationTime=" + realmGet$conversationTime() +
                ", direction='" + realmGet$direction() + '\'' +
                ", roomId='" + realmGet$roomId() + '\'' +
                ", billsec=" + realmGet$billsec() +
                ", fee=" + realmGet$fee() +
                ", feeStatus=" + realmGet$feeStatus() +
                ", startStamp='" + realmGet$startStamp() + '\'' +
                ", endStamp='" + realmGet$endStamp() + '\'' +
                ", answerStamp='" + realmGet$answerStamp() + '\'' +
                ", withholding=" + realmGet$withholding() +
                '}';
    }

    /**
     * Getters go through realmGet$ so that a proxy subclass can supply the stored value.
     */
    public String getUuid() {
        return realmGet$uuid();
    }

    public String getCountryCode() {
        return realmGet$countryCode();
    }

    public String getCountryName() {
        return realmGet$countryName();
    }

    public String getIso() {
        return realmGet$iso();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public long getCallTime() {
        return realmGet$callTime();
    }

    public long getConversationTime() {
        return realmGet$conversationTime();
    }

    public String getRoomId() {
        return realmGet$roomId();
    }

    public int getFeeStatus() {
        return realmGet$feeStatus();
    }

    public int getWithholding() {
        return realmGet$withholding();
    }

    /**
     * Called by updateConversationTime while its write transaction is open.
     */
    public void setConversationTime(long conversationTime) {
        this.conversationTime = conversationTime;
    }

    public void setFeeStatus(int feeStatus) {
        this.feeStatus = feeStatus;
    }

    public void setWithholding(int withholding) {
        this.withholding = withholding;
    }

    /**
     * These stub accessors return fixed empty values; toString is their only caller shown here.
     */
    @Override
    public String realmGet$answerStamp() {
        return null;
    }

    @Override
    public String realmGet$direction() {
        return null;
    }

    @Override
    public String realmGet$avatar() {
        return null;
    }

    @Override
    public double realmGet$fee() {
        return 0.0;
    }

    @Override
    public String realmGet$endStamp() {
        return null;
    }

    @Override
    public String realmGet$startStamp() {
        return null;
    }

    @Override
    public int realmGet$billsec() {
        return 0;
    }
}
