package app.db.phone;

import h.b.a0;
import h.b.d0;
import h.b.e0;
import h.b.g0;
import h.b.k0;
import h.b.o_2;
import h.b.r;
import h.b.s0;
import h.b.w;
import h.b.z;
import h.b.z0.j_2;
import h.b.z0.n_2;

import io.realm.RealmQuery;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import io.realm.internal.OsObjectStore;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.Util;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Stores PhoneRecord rows. Every query except the id lookup filters by uuid, so one uuid's records
 * stay apart from another's.
 */
public class PhoneRecordDaoImpl implements PhoneRecordDao {

    public z realm;

    /**
     * All of the setup below runs while holding the lock on the object fetched for the config
     * path, so two DAOs opening at once cannot overlap.
     */
    public PhoneRecordDaoImpl() {
        g0.a builder = new g0.a(h.b.a.j);
        builder.c = 0L;
        // Every DAO puts a FixedHashObject here. Since any two of them are equal, configs built by
        // separate DAOs hold equal values in this slot.
        builder.d = new FixedHashObject();
        g0 config = builder.a();
        Object realmLock = z.m;
        List<WeakReference<e0>> cacheList = e0.f_4;
        String path = config.c;
        e0 cache = e0.c(path, true);
        OsSharedRealm.a version = OsSharedRealm.a.e;
        h.b.a instance;
        synchronized (cache) {
            e0.c_2 refCount = cache.d(z.class, version);
            if (cache.e() == 0) {
                // first instance for this path: copy the asset file if one is configured
                File assetFile;
                if (!Util.d(config.d)) {
                    assetFile = new File(config.a_3, config.b);
                } else {
                    assetFile = null;
                }
                String syncServerCertificateAssetName = j_2.getFacade(false).getSyncServerCertificateAssetName(config);
                boolean hasCertificate = !Util.d(syncServerCertificateAssetName);
                // The copy runs under the native lock for the file path, and only when there is an
                // asset file or a certificate name to copy.
                if (assetFile != null || hasCertificate) {
                    d0 copyTask = new d0(assetFile, config, hasCertificate, syncServerCertificateAssetName);
                    OsObjectStore.nativeCallWithLock(config.c, copyTask);
                }
                config.e();
                cache.c = config;
            } else {
                cache.f(config);
            }
            if (!refCount.d()) {
                cache.b(z.class, refCount, version);
            }
            // The count starts at 1 when nothing is stored yet and is otherwise incremented; for
            // example, a stored 2 becomes 3.
            Integer count = refCount.a_3.get();
            refCount.a_3.set(count != null ? 1 + count.intValue() : 1);
            instance = refCount.b();
        }
        realm = (z) instance;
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
        Class recordClass = record.getClass();
        // Records without a primary key are rejected, because the copy below inserts or updates by
        // that key.
        if (!realm.e.j.k(recordClass)) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                    + recordClass.toString());
        }
        HashMap<k0, n_2> cache = new HashMap<>();
        LinkedHashSet<o_2> flags = new LinkedHashSet<>();
        realm.e();
        if (!realm.c0()) {
            throw new IllegalStateException("`copyOrUpdate` can only be called inside a write transaction.");
        }
        if (realm.e.j.l(Util.c(record.getClass()))) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        }
        try {
            realm.e.j.a(realm, record, true, cache, flags);
        } catch (IllegalStateException e) {
            // A duplicate-key failure arrives as an IllegalStateException with this message prefix
            // and is rethrown as the primary-key exception. Other failures pass through unchanged.
            if (e.getMessage().startsWith("Attempting to create an object of type")) {
                throw new RealmPrimaryKeyConstraintException(e.getMessage());
            }
            throw e;
        }
        realm.g();
    }

    @Override
    public void deletePhoneRecordByPhone(String uuid, String phone) {
        realm.e();
        // The row must match both uuid and phone. When nothing matches, the native clear is
        // skipped, but the transaction still opens and ends.
        RealmQuery<PhoneRecord> query = new RealmQuery<>(realm, PhoneRecord.class);
        query.a("uuid", uuid);
        query.a("phone", phone);
        w<PhoneRecord> result = query.b();
        realm.beginTransaction();
        result.c.e();
        if (result.size() > 0) {
            OsResults.nativeClear(result.d.c);
        }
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
    public List<PhoneRecord> getPhoneRecordBByPhone(String uuid, String phone) {
        realm.e();
        RealmQuery<PhoneRecord> query = new RealmQuery<>(realm, PhoneRecord.class);
        query.a("uuid", uuid);
        query.a("phone", phone);
        return query.b();
    }

    @Override
    public void updateConversationTime(String id, long time) {
        realm.e();
        boolean notRealmModel = !k0.class.isAssignableFrom(PhoneRecord.class);
        if (notRealmModel) {
            throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
        }
        Table table = realm.l.b(PhoneRecord.class).b;
        long nativeWhere = table.nativeWhere(table.c);
        TableQuery query = new TableQuery(table.d, table, nativeWhere);
        realm.e();
        // Null and non-null ids are wrapped in different value types, so a null id still forms a
        // query argument.
        a0 value = new a0(id == null ? new r() : new s0(id));
        realm.e();
        OsKeyPathMapping keyPathMapping = realm.w().e;
        // Spaces in the field name are escaped before it goes into the predicate, and $0 refers to
        // the bound id value.
        query.e.a(query, keyPathMapping, "id".replace(" ", "\\ ") + " = $0", value);
        query.f = false;
        realm.e();
        realm.a();
        k0 found = null;
        if (!notRealmModel) {
            query.a();
            long rowIndex = query.nativeFind(query.d);
            // A negative row index means no row has this id. The record then stays null and the
            // update is skipped.
            if (rowIndex >= 0L) {
                found = realm.h(PhoneRecord.class, null, rowIndex);
            }
        }
        PhoneRecord record = (PhoneRecord) found;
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
