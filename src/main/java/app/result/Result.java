/*
 * Represents an operation's outcome as one of three nested implementations: a shared Loading
 * singleton, a Failure carrying an optional Throwable, and a Success carrying a value. Failure and
 * Success compare and hash by their single field, so two instances with equal contents are
 * interchangeable in equality checks and as keys.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

public interface Result<T> {

    final class Loading implements Result {
        /**
         * Loading has no fields, so this one shared instance can stand for every loading state.
         */
        public static final Loading instance = new Loading();
    }

    final class Failure implements Result {
        public final Throwable error;

        public Failure() {
            this.error = null;
        }

        public Failure(final Throwable error) {
            this.error = error;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Failure)) return false;
            Failure failure = (Failure) o;
            // Intrinsics.areEqual is null-safe, so two failures built with no error are equal,
            // which matches hashCode returning 0 for a null error.
            return Intrinsics.areEqual(error, failure.error);
        }

        @Override
        public int hashCode() {
            return error == null ? 0 : error.hashCode();
        }

        @Override
        public String toString() {
            return "Error(exception=" + error + ")";
        }
    }

    final class Success<T> implements Result<T> {
        public final T value;

        public Success(final T value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Success)) return false;
            Success<?> success = (Success<?>) o;
            // Null-safe comparison, so Success(null) equals Success(null) and both hash to 0.
            return Intrinsics.areEqual(value, success.value);
        }

        @Override
        public int hashCode() {
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return "Success(data=" + value + ")";
        }
    }
}
