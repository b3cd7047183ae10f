// Stand-in for Realm Java's RealmQuery, under the names the app calls: equality filters on public fields.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import h.b.w;
import h.b.z;

public class RealmQuery<E> {
    private final z realm;
    private final Class<E> clazz;
    private final List<String[]> filters = new ArrayList<>();

    public RealmQuery(z realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** equalTo */
    public RealmQuery<E> a(String fieldName, String value) {
        filters.add(new String[]{fieldName, value});
        return this;
    }

    /** findAll */
    public w<E> b() {
        realm.e();
        List<E> matches = new ArrayList<>();
        for (E object : realm.objects(clazz)) {
            if (matches(object)) {
                matches.add(object);
            }
        }
        return realm.results(matches);
    }

    /** findFirst */
    public E c() {
        w<E> all = b();
        return all.isEmpty() ? null : all.get(0);
    }

    private boolean matches(E object) {
        try {
            for (String[] filter : filters) {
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
