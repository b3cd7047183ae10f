package app.db.phone;

/**
 * @Desc 工厂
 */
public final class DaoFactory implements i.a.a {

    public static final DaoFactory instance = new DaoFactory();

    @Override
    public Object get() {
        return new PhoneRecordDaoImpl();
    }

}
