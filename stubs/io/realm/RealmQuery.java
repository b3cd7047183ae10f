// Stand-in for Realm Java's RealmQuery: equality filters on public fields.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<String[]> filters = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        filters.add(new String[]{fieldName, value});
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<E> matches = new ArrayList<>();
        for (E object : realm.objects(clazz)) {
            if (matches(object)) {
                matches.add(object);
            }
        }
        return realm.results(matches);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    private boolean matches(E object) {
        try {
            for (String[] filter : filters) {
                // Only public fields can be named, where Realm Java queries any persisted field.
                if (!Objects.equals(clazz.getField(filter[0]).get(object), filter[1])) {
                    return false;
                }
            }
            return true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Invalid query field on " + clazz.getSimpleName(), e);
        }
    }
}
