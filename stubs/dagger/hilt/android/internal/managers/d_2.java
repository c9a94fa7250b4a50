/* Stand-in for a shrunk Hilt runtime name: the application's component manager; d makes the component once, from its supplier. */
package dagger.hilt.android.internal.managers;

public final class d_2 implements i8.b_2 {
    private final e_2 supplier;
    private volatile Object component;

    public d_2(e_2 supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object d() {
        if (component == null) {
            synchronized (this) {
                if (component == null) component = supplier.get();
            }
        }
        return component;
    }
}
