// Stand-in for Realm Java (Realm's native library cannot run on the JVM).
// It really keeps objects: one store per file, shared by every instance; a commit writes the whole
// store as JSON, so the objects are there again after the app restarts.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.realm.annotations.PrimaryKey;

public class Realm extends BaseRealm {
    private static final Map<String, Map<Class<?>, List<Object>>> stores = new HashMap<>();
    private static final Gson gson = new Gson();

    private final File file;
    private final Map<Class<?>, List<Object>> store;
    private boolean inTransaction;

    private Realm(File file, Map<Class<?>, List<Object>> store) {
        this.file = file;
        this.store = store;
    }

    public static synchronized void init(Context context, String userAgent) {
        applicationContext = context.getApplicationContext();
        synchronized (stores) {
            stores.clear();
        }
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (stores) {
            Map<Class<?>, List<Object>> store = stores.get(configuration.getPath());
            if (store == null) {
                store = load(new File(configuration.getPath()));
                stores.put(configuration.getPath(), store);
            }
            return new Realm(new File(configuration.getPath()), store);
        }
    }

    /**
     * Checks only that init ran, where Realm Java checks that the instance is open and used on its
     * own thread.
     */
    void checkIfValid() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
    }

    public void beginTransaction() {
        checkIfValid();
        // A second begin is accepted, where Realm Java throws; the flag belongs to this instance,
        // so instances sharing a store take no common write lock.
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
        save();
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        if (!inTransaction) {
            throw new IllegalStateException("`copyOrUpdate` can only be called inside a write transaction.");
        }
        // Only public fields are searched, so a private @PrimaryKey is not found and the call
        // throws.
        Field key = primaryKey(object.getClass());
        // Both paths store the argument itself and return it, not a managed copy as in Realm Java,
        // so later edits to it change the store outside any transaction.
        List<Object> objects = list(object.getClass());
        try {
            for (int i = 0; i < objects.size(); i++) {
                if (Objects.equals(key.get(objects.get(i)), key.get(object))) {
                    objects.set(i, object);
                    return object;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        objects.add(object);
        return object;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    @SuppressWarnings("unchecked")
    <E> List<E> objects(Class<E> clazz) {
        return new ArrayList<>((List<E>) list(clazz));
    }

    <E> RealmResults<E> results(List<E> matches) {
        return new RealmResults<>(this, matches);
    }

    void remove(List<?> objects) {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        for (List<Object> list : store.values()) {
            list.removeIf(stored -> objects.stream().anyMatch(o -> o == stored));
        }
    }

    private List<Object> list(Class<?> clazz) {
        return store.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : clazz.getFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
    }

    private void save() {
        JsonObject json = new JsonObject();
        for (Map.Entry<Class<?>, List<Object>> entry : store.entrySet()) {
            json.add(entry.getKey().getName(), gson.toJsonTree(entry.getValue()));
        }
        try {
            Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + file, e);
        }
    }

    private static Map<Class<?>, List<Object>> load(File file) {
        Map<Class<?>, List<Object>> store = new LinkedHashMap<>();
        if (!file.exists()) {
            return store;
        }
        try {
            JsonObject json = gson.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), JsonObject.class);
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                Class<?> clazz = Class.forName(entry.getKey());
                List<Object> objects = new ArrayList<>();
                for (JsonElement element : (JsonArray) entry.getValue()) {
                    objects.add(gson.fromJson(element, clazz));
                }
                store.put(clazz, objects);
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Could not read " + file, e);
        }
        return store;
    }
}
