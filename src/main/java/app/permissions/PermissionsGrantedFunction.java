package app.permissions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;

public class PermissionsGrantedFunction implements Function<List<Permission>, ObservableSource<Boolean>> {
    public PermissionsGrantedFunction(PermissionRequest permissionRequest) {
    }

    /**
     * Turns a batch into one Boolean: TRUE only if every entry was granted, FALSE on any denial.
     * An empty list completes without a value.
     */
    @Override
    public ObservableSource<Boolean> apply(List<Permission> list) {
        if (list.isEmpty()) {
            return Observable.empty();
        }
        Iterator<Permission> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().granted) {
                return Observable.just(Boolean.FALSE);
            }
        }
        return Observable.just(Boolean.TRUE);
    }
}
