package app.network.result;

import runtime.Intrinsics;

/**
 * Class representing the result of a network operation.
 * It can either be a success containing data of type T or a failure with an error type.
 *
 * @param <T> The type of the data in case of success.
 */
public abstract class NetworkResult<T> {

  /**
   * Data class representing a successful network operation.
   *
   * @param <T> The type of the data resulting from a successful network operation.
   */
  public final static class SuccessData<T> extends Success<T> {
    public final T data;

    public SuccessData(T data) {
      super();
      // hashCode calls data.hashCode() directly, so data must not be null.
      Intrinsics.checkNotNullParameter(data, "data");
      this.data = data;
    }

    @Override
    public T getData() {
      return data;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      // Generic arguments are erased at runtime. SuccessData instances with different type
      // parameters compare by data alone.
      if (!(other instanceof SuccessData)) return false;

      SuccessData successData = (SuccessData) other;
      if (!Intrinsics.areEqual(data, successData.data)) {
        return false;
      } else {
        return true;
      }
    }

    @Override
    public String toString() {
      return "SuccessData(" +
          "data=" + data +
          ")";
    }

    @Override
    public int hashCode() {
      // The hash is that of data itself, so a SuccessData hashes like its payload.
      return data.hashCode();
    }
  }

  /**
   * Data class representing a failed network operation.
   */
  public final static class FailureData<T> extends Error<T> {
    public final NetworkErrorType httpError;

    /**
     * Initializes an instance of NetworkResult.FailureData, representing
     * a failure due to a network error.
     *
     * @param httpError The error type associated with the failure.
     */
    public FailureData(NetworkErrorType httpError) {
      // httpError is stored without a check. hashCode dereferences it, so a null value makes
      // hashCode throw while equals and toString still work.
      this.httpError = httpError;
    }

    @Override
    public NetworkErrorType getError() {
      return httpError;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof FailureData)) return false;

      FailureData failureData = (FailureData) other;
      if (!Intrinsics.areEqual(httpError, failureData.httpError)) {
        return false;
      } else {
        return true;
      }
    }

    @Override
    public String toString() {
      return "FailureData(" +
          "httpError=" + httpError +
          ")";
    }

    @Override
    public int hashCode() {
      // Delegates to the error's own hash, which in turn requires that error's dereferenced fields
      // to be non-null.
      return httpError.hashCode();
    }
  }

  /** Any success, as the minute sync names it: its data. */
  public abstract static class Success<T> extends NetworkResult<T> {
    /**
     * Callers can branch on Success or Error and read the data or the error without knowing the
     * concrete subclass.
     */
    public abstract T getData();
  }

  /** Any failure, as the minute sync names it: its error. */
  public abstract static class Error<T> extends NetworkResult<T> {
    public abstract NetworkErrorType getError();
  }
}
