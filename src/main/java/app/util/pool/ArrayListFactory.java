/*
 * Supplies an empty ArrayList each time the list pool is asked for one while it holds none.
 */
package app.util.pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ArrayListFactory implements FactoryPools.Factory<List<Object>> {
    @Override
    @NonNull
    public List<Object> create() {
        return new ArrayList<>();
    }
}
