/*
 * Zero-argument function that returns the String it was constructed with, unchanged, each time it
 * is invoked.
 */
package app.songlist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TitleSupplier extends Lambda implements Function0 {
   public final String value;

   public TitleSupplier(String value) {
      super(0);
      this.value = value;
   }

   @Override
   public final Object invoke() {
      return this.value;
   }
}
