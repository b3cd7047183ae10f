/*
 * Reads and writes PhoneRecord rows in one Realm, opened when the object is built and kept in the
 * realm field for later calls. Queries return results straight from the store. Every write runs
 * between beginTransaction and commitTransaction. Each of the three update methods changes only
 * the first match and commits an empty transaction when nothing matches. Records are chosen by
 * uuid, narrowed by phone or roomId, except in updateConversationTime, which chooses by id.
 */
package app.db.phone;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

public class PhoneRecordDaoImpl implements PhoneRecordDao {

    public Realm realm;

    /**
     * Uses schema version 0 with a FixedHashObject as the migration; each DAO instance gets its
     * Realm through getInstance with this configuration.
     */
    public PhoneRecordDaoImpl() {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.schemaVersion(0L);
        builder.migration(new FixedHashObject());
        RealmConfiguration config = builder.build();
        realm = Realm.getInstance(config);
    }

    /**
     * 添加或者更新数据
     */
    @Override
    public void insertPhoneRecord(PhoneRecord record) {
        realm.beginTransaction();
        // A null record throws here, after the transaction has begun and before anything is
        // copied.
        if (record == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        // Inserts the record, or overwrites the stored row whose primary key id matches.
        realm.copyToRealmOrUpdate(record);
        realm.commitTransaction();
    }

    @Override
    public void deletePhoneRecordByPhone(String uuid, String phone) {
        // The row must match both uuid and phone. When nothing matches, nothing is deleted, but the
        // transaction still opens and ends.
        RealmQuery<PhoneRecord> query = realm.where(PhoneRecord.class);
        query.equalTo("uuid", uuid);
        query.equalTo("phone", phone);
        RealmResults<PhoneRecord> result = query.findAll();
        realm.beginTransaction();
        result.deleteAllFromRealm();
        realm.commitTransaction();
    }

    /**
     * 获取所有数据
     */
    @Override
    public List<PhoneRecord> getAllPhoneRecord(String uuid) {
        RealmQuery<PhoneRecord> query = realm.where(PhoneRecord.class);
        query.equalTo("uuid", uuid);
        // Returns the RealmResults as a List; it is empty when the uuid has no rows.
        return query.findAll();
    }

    /**
     * 获取第一条数据
     */
    @Override
    public PhoneRecord getFirstPhoneRecord(String uuid, String phone) {
        RealmQuery<PhoneRecord> query = realm.where(PhoneRecord.class);
        query.equalTo("uuid", uuid);
        query.equalTo("phone", phone);
        // Returns null when no record has both this uuid and this phone.
        return query.findFirst();
    }

    @Override
    public List<PhoneRecord> getPhoneRecordByPhone(String uuid, String phone) {
        RealmQuery<PhoneRecord> query = realm.where(PhoneRecord.class);
        query.equalTo("uuid", uuid);
        query.equalTo("phone", phone);
        // Same filter as getFirstPhoneRecord, but returns every match.
        return query.findAll();
    }

    @Override
    public void updateConversationTime(String id, long time) {
        RealmQuery<PhoneRecord> query = realm.where(PhoneRecord.class);
        query.equalTo("id", id);
        // The lookup happens before the transaction opens; an unknown id still opens and commits a
        // transaction that changes nothing.
        PhoneRecord record = query.findFirst();
        realm.beginTransaction();
        if (record != null) record.setConversationTime(time);
        realm.commitTransaction();
    }

    @Override
    public void updateFeeStatus(String uuid, String roomId, int feeStatus) {
        RealmQuery<PhoneRecord> query = realm.where(PhoneRecord.class);
        query.equalTo("uuid", uuid);
        query.equalTo("roomId", roomId);
        // If several records share this uuid and roomId, only the first one found is changed.
        PhoneRecord record = query.findFirst();
        realm.beginTransaction();
        if (record != null) record.setFeeStatus(feeStatus);
        realm.commitTransaction();
    }

    @Override
    public void updateWithholding(String uuid, String roomId, int withholding) {
        RealmQuery<PhoneRecord> query = realm.where(PhoneRecord.class);
        query.equalTo("uuid", uuid);
        query.equalTo("roomId", roomId);
        PhoneRecord record = query.findFirst();
        realm.beginTransaction();
        if (record != null) record.setWithholding(withholding);
        realm.commitTransaction();
    }
}
