package app.network.result;

import runtime.Intrinsics;

/**
 * Data class that represents a successful response with no content.
 * This can be used when an operation completes successfully but doesn't return any data.
 */
public final class NoContentResponseData {
  public final int successCode;
  /**
   * The detail code is nullable; null means no detail code was given.
   */
  public final Integer detailCode;

  /**
   * Initializes an instance of NoContentResponseData, representing a response
   * with no content but indicating a success.
   *
   * @param successCode The code representing a successful operation.
   * @param detailCode  An optional detail code that can provide additional information.
   */
  public NoContentResponseData(int successCode,
                               Integer detailCode) {
    this.successCode = successCode;
    this.detailCode = detailCode;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NoContentResponseData)) return false;

    NoContentResponseData noContentResponseData = (NoContentResponseData) other;
    if (successCode != noContentResponseData.successCode) {
      return false;
    } else {
      // The int success code is compared first; the boxed detail code is compared only when the
      // success codes match.
      return Intrinsics.areEqual(detailCode, noContentResponseData.detailCode);
    }
  }

  @Override
  public String toString() {
    return "NoContentResponseData(" +
        "successCode=" + successCode +
        ", detailCode=" + detailCode +
        ")";
  }

  @Override
  public int hashCode() {
    int h1 = Integer.hashCode(successCode);
    // A null detail code hashes as 0, the same as a detail code of 0. Example: successCode 1 with
    // null gives 31.
    h1 = 31 * h1 + (detailCode == null ? 0 : detailCode.hashCode());
    return h1;
  }
}
