package app.songlist;

/**
 * A zero-argument function that always returns the String given at construction.
 */
public final class LabelSupplier extends x8.k_2 implements w8.a_2 {
   public final String value;

   public LabelSupplier(String value) {
      super(0);
      this.value = value;
   }

   @Override
   public final Object r() {
      return this.value;
   }
}
