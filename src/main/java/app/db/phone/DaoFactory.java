/*
 * Shared provider whose get builds a new PhoneRecordDaoImpl, and so opens another Realm, on every
 * call.
 */
package app.db.phone;

/**
 * @Desc 工厂
 */
public final class DaoFactory implements javax.inject.Provider<PhoneRecordDaoImpl> {

    public static final DaoFactory instance = new DaoFactory();

    @Override
    public PhoneRecordDaoImpl get() {
        return new PhoneRecordDaoImpl();
    }

}
