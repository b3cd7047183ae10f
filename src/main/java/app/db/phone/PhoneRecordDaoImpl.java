package app.db.phone;

import h.b.g0;
import h.b.w;
import h.b.z;

import io.realm.RealmQuery;

import java.util.List;

/**
 * Stores PhoneRecord rows. Every query except the id lookup filters by uuid, so one uuid's records
 * stay apart from another's.
 */
public class PhoneRecordDaoImpl implements PhoneRecordDao {

    public z realm;

    public PhoneRecordDaoImpl() {
        g0.a builder = new g0.a(h.b.a.j);
        builder.c = 0L;
        // Every DAO puts a FixedHashObject here. Since any two of them are equal, configs built by
        // separate DAOs hold equal values in this slot.
        builder.d = new FixedHashObject();
        g0 config = builder.a();
        realm = z.getInstance(config);
    }

    /**
     * 添加或者更新数据
     */
    @Override
    public void insertPhoneRecord(PhoneRecord record) {
        // The transaction is opened first so that the write-transaction check further down is met.
        realm.beginTransaction();
        if (record == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        realm.copyToRealmOrUpdate(record);
        realm.g();
    }

    @Override
    public void deletePhoneRecordByPhone(String uuid, String phone) {
        realm.e();
        // The row must match both uuid and phone. When nothing matches, nothing is deleted, but the
        // transaction still opens and ends.
        RealmQuery<PhoneRecord> query = new RealmQuery<>(realm, PhoneRecord.class);
        query.a("uuid", uuid);
        query.a("phone", phone);
        w<PhoneRecord> result = query.b();
        realm.beginTransaction();
        result.deleteAllFromRealm();
        realm.g();
    }

    /**
     * 获取所有数据
     */
    @Override
    public List<PhoneRecord> getAllPhoneRecord(String uuid) {
        realm.e();
        RealmQuery<PhoneRecord> query = new RealmQuery<>(realm, PhoneRecord.class);
        query.a("uuid", uuid);
        return query.b();
    }

    /**
     * 获取第一条数据
     */
    @Override
    public PhoneRecord getFirstPhoneRecord(String uuid, String phone) {
        realm.e();
        RealmQuery<PhoneRecord> query = new RealmQuery<>(realm, PhoneRecord.class);
        query.a("uuid", uuid);
        query.a("phone", phone);
        // Several rows may share the same uuid and phone; only the first match is returned.
        return query.c();
    }

    @Override
    public List<PhoneRecord> getPhoneRecordByPhone(String uuid, String phone) {
        realm.e();
        RealmQuery<PhoneRecord> query = new RealmQuery<>(realm, PhoneRecord.class);
        query.a("uuid", uuid);
        query.a("phone", phone);
        return query.b();
    }

    @Override
    public void updateConversationTime(String id, long time) {
        realm.e();
        RealmQuery<PhoneRecord> query = new RealmQuery<>(realm, PhoneRecord.class);
        query.a("id", id);
        PhoneRecord record = query.c();
        realm.beginTransaction();
        if (record != null) record.setConversationTime(time);
        realm.g();
    }

    @Override
    public void updateFeeStatus(String uuid, String roomId, int feeStatus) {
        // Only the first row matching uuid and roomId is updated; any other rows with the same
        // pair keep their old status.
        realm.e();
        RealmQuery<PhoneRecord> query = new RealmQuery<>(realm, PhoneRecord.class);
        query.a("uuid", uuid);
        query.a("roomId", roomId);
        PhoneRecord record = query.c();
        // When no row matches, nothing changes, but the transaction is still opened and ended.
        realm.beginTransaction();
        if (record != null) record.setFeeStatus(feeStatus);
        realm.g();
    }

    @Override
    public void updateWithholding(String uuid, String roomId, int withholding) {
        realm.e();
        RealmQuery<PhoneRecord> query = new RealmQuery<>(realm, PhoneRecord.class);
        query.a("uuid", uuid);
        query.a("roomId", roomId);
        // As with the fee status, only the first row matching uuid and roomId receives the new
        // value.
        PhoneRecord record = query.c();
        realm.beginTransaction();
        if (record != null) record.setWithholding(withholding);
        realm.g();
    }
}
