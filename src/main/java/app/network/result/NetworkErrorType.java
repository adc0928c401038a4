package app.network.result;

import com.lanvotor.glucolytics.core.network.data.common.model.NetworkErrorData;

import runtime.Intrinsics;

/**
 * Interface that represents different types of network errors.
 * Each implementation contains relevant error details and classifies the error accordingly.
 */
public interface NetworkErrorType {
  /**
   * Provides the error code associated with the network result.
   *
   * @return The integer value representing the error code associated with the network result.
   */
  int getErrorCode();

  /**
   * Provides the detail code of the error, giving more specific information about the network
   * failure.
   *
   * @return An integer representing the detail code associated with the network error.
   */
  int getDetailCode();

  /**
   * Represents a network error indicating an unknown network failure.
   */
  /** An unknown error with its code and the constructor's default flags, as the CGM-values repository names it. */
  static UnknownData UnknownErrorData(NetworkErrorData networkError, String exception, int errorCode, int defaults) {
    return new UnknownData(networkError, exception, errorCode, defaults);
  }

  final class UnknownData implements NetworkErrorType {
    public final NetworkErrorData networkError;
    public final String exception;
    public final int errorCode;
    public final int detailCode;

    /**
     * Creates an instance of UnknownData.
     *
     * @param networkError the error data object containing details about the network failure.
     * @param exception    a brief text description of the error.
     * @param errorCode    the error code associated with the error.
     * @param defaults     bit flags: 8 takes the detail code from {@code networkError}
     *                     (otherwise it is 0), 4 uses -1 instead of {@code errorCode}.
     */
    public UnknownData(NetworkErrorData networkError,
                       String exception,
                       int errorCode,
                       int defaults) {
      int detailErrorCode = (defaults & 8) != 0
          ? networkError.getDetailCode()
          : 0;
      int errorCodeValue = (defaults & 4) != 0
          ? -1
          : errorCode;

      this.networkError = networkError;
      this.exception = exception;
      this.errorCode = errorCodeValue;
      this.detailCode = detailErrorCode;
    }

    /**
     * Creates an instance of UnknownData with the error code -1 and the detail code of {@code networkError}.
     *
     * @param networkError the error data object containing details about the network failure.
     * @param exception    a brief text description of the error.
     */
    public UnknownData(NetworkErrorData networkError, String exception) {
      this(networkError, exception, 0, 12);
    }

    @Override
    public int getDetailCode() {
      return detailCode;
    }

    @Override
    public int getErrorCode() {
      return errorCode;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof UnknownData)) return false;

      UnknownData unknownData = (UnknownData) other;
      if (!Intrinsics.areEqual(networkError, unknownData.networkError)) {
        return false;
      } else if (!Intrinsics.areEqual(exception, unknownData.exception)) {
        return false;
      } else if (errorCode != unknownData.errorCode) {
        return false;
      } else {
        return detailCode == unknownData.detailCode;
      }
    }

    @Override
    public String toString() {
      return "UnknownData(" +
          "networkError=" + networkError +
          ", exception=" + exception +
          ", errorCode=" + errorCode +
          ", detailCode=" + detailCode +
          ")";
    }

    @Override
    public int hashCode() {
      int h1 = networkError.hashCode();
      h1 = 31 * h1 + exception.hashCode();
      h1 = 31 * h1 + Integer.hashCode(errorCode);
      h1 = 31 * h1 + Integer.hashCode(detailCode);
      return h1;
    }
  }

  /**
   * Represents a network error indicating no internet connectivity.
   */
  final class NoConnectivityData implements NetworkErrorType {
    public final int errorCode;
    public final int detailCode;

    /**
     * Initializes a new instance of the `NoConnectivityData` class.
     * Both the error code and the detail code are set to `-1`; the argument is not used.
     *
     * @param defaults unused.
     */
    public NoConnectivityData(int defaults) {
      this.errorCode = -1;
      this.detailCode = -1;
    }

    /**
     * Initializes a new instance of the `NoConnectivityData` class with the error code and the
     * detail code set to `-1`.
     */
    public NoConnectivityData() {
      this(0);
    }

    @Override
    public int getDetailCode() {
      return detailCode;
    }

    @Override
    public int getErrorCode() {
      return errorCode;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof NoConnectivityData)) return false;

      NoConnectivityData noConnectivityData = (NoConnectivityData) other;
      if (errorCode != noConnectivityData.errorCode) {
        return false;
      } else {
        return detailCode == noConnectivityData.detailCode;
      }
    }

    @Override
    public String toString() {
      return "NoConnectivityData(" +
          "errorCode=" + errorCode +
          ", detailCode=" + detailCode +
          ")";
    }

    @Override
    public int hashCode() {
      int h1 = Integer.hashCode(errorCode);
      h1 = 31 * h1 + Integer.hashCode(detailCode);
      return h1;
    }
  }

  /**
   * Represents a network error indicating an invalid request.
   */
  final class BadRequestData implements NetworkErrorType {
    public final NetworkErrorData networkError;
    public final String exception;
    public final int errorCode;
    public final int detailCode;

    /**
     * Initializes a new instance of the `BadRequestData` class, representing errors related to invalid network requests.
     * The detail code is taken from {@code networkError}.
     *
     * @param networkError The `NetworkErrorData` object that contains information about the network error.
     * @param errorCode    The error code associated with this type of network issue.
     */
    public BadRequestData(NetworkErrorData networkError,
                          int errorCode) {
      final int detailCodeValue = networkError.getDetailCode();
      this.networkError = networkError;
      this.exception = "request not processed due to invalid syntax";
      this.errorCode = errorCode;
      this.detailCode = detailCodeValue;
    }

    @Override
    public int getDetailCode() {
      return detailCode;
    }

    @Override
    public int getErrorCode() {
      return errorCode;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof BadRequestData)) return false;

      BadRequestData badRequestData = (BadRequestData) other;
      if (!Intrinsics.areEqual(networkError,
          badRequestData.networkError)) {
        return false;
      } else if (!Intrinsics.areEqual(exception, badRequestData.exception)) {
        return false;
      } else if (errorCode != badRequestData.errorCode) {
        return false;
      } else {
        return detailCode == badRequestData.detailCode;
      }
    }

    @Override
    public String toString() {
      return "BadRequestData(" +
          "networkError=" + networkError +
          ", exception=" + exception +
          ", errorCode=" + errorCode +
          ", detailCode=" + detailCode +
          ")";
    }

    @Override
    public int hashCode() {
      int h1 = networkError.hashCode();
      h1 = 31 * h1 + exception.hashCode();
      h1 = 31 * h1 + Integer.hashCode(errorCode);
      h1 = 31 * h1 + Integer.hashCode(detailCode);
      return h1;
    }
  }

  /**
   * Represents a network error indicating missing authorization or invalid credentials.
   */
  final class UnauthorizedData implements NetworkErrorType {
    public final NetworkErrorData networkError;
    public final String exception;
    public final int errorCode;
    public final int detailCode;

    /**
     * Initializes an instance of the `UnauthorizedData` class, representing errors related to unauthorized network access.
     * The detail code is taken from {@code networkError}.
     *
     * @param networkError The `NetworkErrorData` object containing information about the network error.
     * @param errorCode    The error code associated with an unauthorized access scenario.
     */
    public UnauthorizedData(NetworkErrorData networkError,
                            int errorCode) {
      final int detailCodeValue = networkError.getDetailCode();
      this.networkError = networkError;
      this.exception = "no authorization or invalid credentials";
      this.errorCode = errorCode;
      this.detailCode = detailCodeValue;
    }

    @Override
    public int getDetailCode() {
      return detailCode;
    }

    @Override
    public int getErrorCode() {
      return errorCode;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof UnauthorizedData)) return false;

      UnauthorizedData unauthorizedData = (UnauthorizedData) other;
      if (!Intrinsics.areEqual(networkError, unauthorizedData.networkError)) {
        return false;
      } else if (!Intrinsics.areEqual(exception, unauthorizedData.exception)) {
        return false;
      } else if (errorCode != unauthorizedData.errorCode) {
        return false;
      } else {
        return detailCode == unauthorizedData.detailCode;
      }
    }

    @Override
    public String toString() {
      return "UnauthorizedData(" +
          "networkError=" + networkError +
          ", exception=" + exception +
          ", errorCode=" + errorCode +
          ", detailCode=" + detailCode +
          ")";
    }

    @Override
    public int hashCode() {
      int h1 = networkError.hashCode();
      h1 = 31 * h1 + exception.hashCode();
      h1 = 31 * h1 + Integer.hashCode(errorCode);
      h1 = 31 * h1 + Integer.hashCode(detailCode);
      return h1;
    }
  }

  /**
   * Represents a network error indicating insufficient privileges.
   */
  final class ForbiddenData implements NetworkErrorType {
    public final NetworkErrorData networkError;
    public final String exception;
    public final int errorCode;
    public final int detailCode;

    /**
     * Constructs an instance of ForbiddenData with the provided network error details and error code.
     * The detail code is taken from {@code networkError}.
     *
     * @param networkError The network error data containing detailed error information.
     * @param errorCode    The specific error code indicating a forbidden error.
     */
    public ForbiddenData(NetworkErrorData networkError,
                         int errorCode) {
      final int detailCodeValue = networkError.getDetailCode();
      this.networkError = networkError;
      this.exception = "insufficient privileges, wrong account type";
      this.errorCode = errorCode;
      this.detailCode = detailCodeValue;
    }

    @Override
    public int getDetailCode() {
      return detailCode;
    }

    @Override
    public int getErrorCode() {
      return errorCode;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ForbiddenData)) return false;

      ForbiddenData forbiddenData = (ForbiddenData) other;
      if (!Intrinsics.areEqual(networkError,
          forbiddenData.networkError)) {
        return false;
      } else if (!Intrinsics.areEqual(exception, forbiddenData.exception)) {
        return false;
      } else if (errorCode != forbiddenData.errorCode) {
        return false;
      } else {
        return detailCode == forbiddenData.detailCode;
      }
    }

    @Override
    public String toString() {
      return "ForbiddenData(" +
          "networkError=" + networkError +
          ", exception=" + exception +
          ", errorCode=" + errorCode +
          ", detailCode=" + detailCode +
          ")";
    }

    @Override
    public int hashCode() {
      int h1 = networkError.hashCode();
      h1 = 31 * h1 + exception.hashCode();
      h1 = 31 * h1 + Integer.hashCode(errorCode);
      h1 = 31 * h1 + Integer.hashCode(detailCode);
      return h1;
    }
  }

  /**
   * Represents a network error indicating the requested resource does not exist.
   */
  final class NotExistingResourceData implements NetworkErrorType {
    public final NetworkErrorData networkError;
    public final String exception;
    public final int errorCode;
    public final int detailCode;

    /**
     * Initializes a new instance of the `NotExistingResourceData` class, representing errors related to
     * attempts to access a non-existent resource. The detail code is taken from {@code networkError}.
     *
     * @param networkError The `NetworkErrorData` object containing details about the network error.
     * @param errorCode    The error code associated with a not-existing resource scenario.
     */
    public NotExistingResourceData(NetworkErrorData networkError,
                                   int errorCode) {
      final int detailCodeValue = networkError.getDetailCode();
      this.networkError = networkError;
      this.exception = "not existing resource";
      this.errorCode = errorCode;
      this.detailCode = detailCodeValue;
    }

    @Override
    public int getDetailCode() {
      return detailCode;
    }

    @Override
    public int getErrorCode() {
      return errorCode;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof NotExistingResourceData)) return false;

      NotExistingResourceData notExistingResourceData = (NotExistingResourceData) other;
      if (!Intrinsics.areEqual(networkError,
          notExistingResourceData.networkError)) {
        return false;
      } else if (!Intrinsics.areEqual(exception, notExistingResourceData.exception)) {
        return false;
      } else if (errorCode != notExistingResourceData.errorCode) {
        return false;
      } else {
        return detailCode == notExistingResourceData.detailCode;
      }
    }

    @Override
    public String toString() {
      return "NotExistingResourceData(" +
          "networkError=" + networkError +
          ", exception=" + exception +
          ", errorCode=" + errorCode +
          ", detailCode=" + detailCode +
          ")";
    }

    @Override
    public int hashCode() {
      int h1 = networkError.hashCode();
      h1 = 31 * h1 + exception.hashCode();
      h1 = 31 * h1 + Integer.hashCode(errorCode);
      h1 = 31 * h1 + Integer.hashCode(detailCode);
      return h1;
    }
  }

  /**
   * Represents a network error indicating that the data already exists.
   */
  final class ConflictData implements NetworkErrorType {
    public final NetworkErrorData networkError;
    public final String exception;
    public final int errorCode;
    public final int detailCode;

    /**
     * Constructor for creating an instance of ConflictData.
     * The detail code is taken from {@code networkError}.
     *
     * @param networkError the error data object containing details about the network failure.
     * @param errorCode    the error code associated with the error.
     */
    public ConflictData(NetworkErrorData networkError,
                        int errorCode) {
      final int detailCodeValue = networkError.getDetailCode();
      this.networkError = networkError;
      this.exception = "data already exists";
      this.errorCode = errorCode;
      this.detailCode = detailCodeValue;
    }

    @Override
    public int getDetailCode() {
      return detailCode;
    }

    @Override
    public int getErrorCode() {
      return errorCode;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ConflictData)) return false;

      ConflictData conflictData = (ConflictData) other;
      if (!Intrinsics.areEqual(networkError, conflictData.networkError)) {
        return false;
      } else if (!Intrinsics.areEqual(exception, conflictData.exception)) {
        return false;
      } else if (errorCode != conflictData.errorCode) {
        return false;
      } else {
        return detailCode == conflictData.detailCode;
      }
    }

    @Override
    public String toString() {
      return "ConflictData(" +
          "networkError=" + networkError +
          ", exception=" + exception +
          ", errorCode=" + errorCode +
          ", detailCode=" + detailCode +
          ")";
    }

    @Override
    public int hashCode() {
      int h1 = networkError.hashCode();
      h1 = 31 * h1 + exception.hashCode();
      h1 = 31 * h1 + Integer.hashCode(errorCode);
      h1 = 31 * h1 + Integer.hashCode(detailCode);
      return h1;
    }
  }

  /**
   * Represents a network error indicating that the requested resource is no longer available.
   */
  final class GoneData implements NetworkErrorType {
    public final NetworkErrorData networkError;
    public final String exception;
    public final int errorCode;
    public final int detailCode;

    /**
     * Initializes a new instance of the `GoneData` class.
     * The detail code is taken from {@code networkError}.
     *
     * @param networkError The `NetworkErrorData` object containing information about the network error.
     * @param errorCode    The error code associated with the failure.
     */
    public GoneData(NetworkErrorData networkError,
                    int errorCode) {
      final int detailCodeValue = networkError.getDetailCode();
      this.networkError = networkError;
      this.exception = "resource no longer available";
      this.errorCode = errorCode;
      this.detailCode = detailCodeValue;
    }

    @Override
    public int getDetailCode() {
      return detailCode;
    }

    @Override
    public int getErrorCode() {
      return errorCode;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof GoneData)) return false;

      GoneData goneData = (GoneData) other;
      if (!Intrinsics.areEqual(networkError, goneData.networkError)) {
        return false;
      } else if (!Intrinsics.areEqual(exception, goneData.exception)) {
        return false;
      } else if (errorCode != goneData.errorCode) {
        return false;
      } else {
        return detailCode == goneData.detailCode;
      }
    }

    @Override
    public String toString() {
      return "GoneData(" +
          "networkError=" + networkError +
          ", exception=" + exception +
          ", errorCode=" + errorCode +
          ", detailCode=" + detailCode +
          ")";
    }

    @Override
    public int hashCode() {
      int h1 = networkError.hashCode();
      h1 = 31 * h1 + exception.hashCode();
      h1 = 31 * h1 + Integer.hashCode(errorCode);
      h1 = 31 * h1 + Integer.hashCode(detailCode);
      return h1;
    }
  }

  /**
   * Represents an error indicating that no report id was generated.
   */
  final class ReportIdNotGeneratedData implements NetworkErrorType {
    public final int errorCode;
    public final int detailCode;

    /**
     * Constructs an instance of ReportIdNotGeneratedData with the provided codes.
     *
     * @param errorCode  The error code.
     * @param detailCode The detail code.
     */
    public ReportIdNotGeneratedData(int errorCode,
                                    int detailCode) {
      this.errorCode = errorCode;
      this.detailCode = detailCode;
    }

    /**
     * Constructs an instance of ReportIdNotGeneratedData with an error code of 424 and a detail code of -1.
     */
    public ReportIdNotGeneratedData() {
      this(424, -1);
    }

    @Override
    public int getDetailCode() {
      return detailCode;
    }

    @Override
    public int getErrorCode() {
      return errorCode;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ReportIdNotGeneratedData)) return false;

      ReportIdNotGeneratedData reportIdNotGeneratedData = (ReportIdNotGeneratedData) other;
      if (errorCode != reportIdNotGeneratedData.errorCode) {
        return false;
      } else {
        return detailCode == reportIdNotGeneratedData.detailCode;
      }
    }

    @Override
    public String toString() {
      return "ReportIdNotGeneratedData(" +
          "errorCode=" + errorCode +
          ", detailCode=" + detailCode +
          ")";
    }

    @Override
    public int hashCode() {
      int h1 = Integer.hashCode(errorCode);
      h1 = 31 * h1 + Integer.hashCode(detailCode);
      return h1;
    }
  }

  /**
   * Represents a network error indicating an unsupported media type.
   */
  final class UnsupportedMediaTypeData implements NetworkErrorType {
    public final NetworkErrorData networkError;
    public final String exception;
    public final int errorCode;
    public final int detailCode;

    /**
     * Constructs an instance of UnsupportedMediaTypeData representing
     * an unsupported media type network error. The detail code is taken from {@code networkError}.
     *
     * @param networkError The network error data containing information about the error.
     * @param errorCode    The specific error code associated with the unsupported media type.
     */
    public UnsupportedMediaTypeData(NetworkErrorData networkError,
                                    int errorCode) {
      final int detailCodeValue = networkError.getDetailCode();
      this.networkError = networkError;
      this.exception = "unsupported media type";
      this.errorCode = errorCode;
      this.detailCode = detailCodeValue;
    }

    @Override
    public int getDetailCode() {
      return detailCode;
    }

    @Override
    public int getErrorCode() {
      return errorCode;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof UnsupportedMediaTypeData)) return false;

      UnsupportedMediaTypeData unsupportedMediaTypeData = (UnsupportedMediaTypeData) other;
      if (!Intrinsics.areEqual(networkError,
          unsupportedMediaTypeData.networkError)) {
        return false;
      } else if (!Intrinsics.areEqual(exception, unsupportedMediaTypeData.exception)) {
        return false;
      } else if (errorCode != unsupportedMediaTypeData.errorCode) {
        return false;
      } else {
        return detailCode == unsupportedMediaTypeData.detailCode;
      }
    }

    @Override
    public String toString() {
      return "UnsupportedMediaTypeData(" +
          "networkError=" + networkError +
          ", exception=" + exception +
          ", errorCode=" + errorCode +
          ", detailCode=" + detailCode +
          ")";
    }

    @Override
    public int hashCode() {
      int h1 = networkError.hashCode();
      h1 = 31 * h1 + exception.hashCode();
      h1 = 31 * h1 + Integer.hashCode(errorCode);
      h1 = 31 * h1 + Integer.hashCode(detailCode);
      return h1;
    }
  }

  /**
   * Represents a network error indicating a not acceptable request, e.g. an unsupported client.
   */
  final class NotAcceptableData implements NetworkErrorType {
    public final NetworkErrorData networkError;
    public final String exception;
    public final int errorCode;
    public final int detailCode;

    /**
     * Constructs an instance of NotAcceptableData.
     * The detail code is taken from {@code networkError}.
     *
     * @param networkError The network error data containing relevant error details.
     * @param errorCode    The error code associated with the `NotAcceptableData` error.
     */
    public NotAcceptableData(NetworkErrorData networkError,
                             int errorCode) {
      final int detailCodeValue = networkError.getDetailCode();
      this.networkError = networkError;
      this.exception = "like unsupported client";
      this.errorCode = errorCode;
      this.detailCode = detailCodeValue;
    }

    @Override
    public int getDetailCode() {
      return detailCode;
    }

    @Override
    public int getErrorCode() {
      return errorCode;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof NotAcceptableData)) return false;

      NotAcceptableData notAcceptableData = (NotAcceptableData) other;
      if (!Intrinsics.areEqual(networkError,
          notAcceptableData.networkError)) {
        return false;
      } else if (!Intrinsics.areEqual(exception, notAcceptableData.exception)) {
        return false;
      } else if (errorCode != notAcceptableData.errorCode) {
        return false;
      } else {
        return detailCode == notAcceptableData.detailCode;
      }
    }

    @Override
    public String toString() {
      return "NotAcceptableData(" +
          "networkError=" + networkError +
          ", exception=" + exception +
          ", errorCode=" + errorCode +
          ", detailCode=" + detailCode +
          ")";
    }

    @Override
    public int hashCode() {
      int h1 = networkError.hashCode();
      h1 = 31 * h1 + exception.hashCode();
      h1 = 31 * h1 + Integer.hashCode(errorCode);
      h1 = 31 * h1 + Integer.hashCode(detailCode);
      return h1;
    }
  }

  /**
   * Represents a network error indicating an internal server error.
   */
  final class InternalServerErrorData implements NetworkErrorType {
    public final NetworkErrorData networkError;
    public final String exception;
    public final int errorCode;
    public final int detailCode;

    /**
     * Constructs an instance of `InternalServerErrorData`.
     * The detail code is taken from {@code networkError}.
     *
     * @param networkError The error details encapsulated in a `NetworkErrorData` object.
     * @param errorCode    The server-side error code.
     */
    public InternalServerErrorData(NetworkErrorData networkError,
                                   int errorCode) {
      final int detailCodeValue = networkError.getDetailCode();
      this.networkError = networkError;
      this.exception = "internal Server error";
      this.errorCode = errorCode;
      this.detailCode = detailCodeValue;
    }

    @Override
    public int getDetailCode() {
      return detailCode;
    }

    @Override
    public int getErrorCode() {
      return errorCode;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof InternalServerErrorData)) return false;

      InternalServerErrorData internalServerErrorData = (InternalServerErrorData) other;
      if (!Intrinsics.areEqual(networkError,
          internalServerErrorData.networkError)) {
        return false;
      } else if (!Intrinsics.areEqual(exception, internalServerErrorData.exception)) {
        return false;
      } else if (errorCode != internalServerErrorData.errorCode) {
        return false;
      } else {
        return detailCode == internalServerErrorData.detailCode;
      }
    }

    @Override
    public String toString() {
      return "InternalServerErrorData(" +
          "networkError=" + networkError +
          ", exception=" + exception +
          ", errorCode=" + errorCode +
          ", detailCode=" + detailCode +
          ")";
    }

    @Override
    public int hashCode() {
      int h1 = networkError.hashCode();
      h1 = 31 * h1 + exception.hashCode();
      h1 = 31 * h1 + Integer.hashCode(errorCode);
      h1 = 31 * h1 + Integer.hashCode(detailCode);
      return h1;
    }
  }

  /**
   * Represents a network error indicating a gateway issue.
   */
  final class BadGatewayData implements NetworkErrorType {
    public final NetworkErrorData networkError;
    public final String exception;
    public final int errorCode;
    public final int detailCode;

    /**
     * Constructor for creating an instance of BadGatewayData.
     * The detail code is taken from {@code networkError}.
     *
     * @param networkError the error data object containing details about the network failure.
     * @param errorCode    the error code associated with the error.
     */
    public BadGatewayData(NetworkErrorData networkError,
                          int errorCode) {
      final int detailCodeValue = networkError.getDetailCode();
      this.networkError = networkError;
      this.exception = "bad gateway";
      this.errorCode = errorCode;
      this.detailCode = detailCodeValue;
    }

    @Override
    public int getDetailCode() {
      return detailCode;
    }

    @Override
    public int getErrorCode() {
      return errorCode;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof BadGatewayData)) return false;

      BadGatewayData badGatewayData = (BadGatewayData) other;
      if (!Intrinsics.areEqual(networkError,
          badGatewayData.networkError)) {
        return false;
      } else if (!Intrinsics.areEqual(exception, badGatewayData.exception)) {
        return false;
      } else if (errorCode != badGatewayData.errorCode) {
        return false;
      } else {
        return detailCode == badGatewayData.detailCode;
      }
    }

    @Override
    public String toString() {
      return "BadGatewayData(" +
          "networkError=" + networkError +
          ", exception=" + exception +
          ", errorCode=" + errorCode +
          ", detailCode=" + detailCode +
          ")";
    }

    @Override
    public int hashCode() {
      int h1 = networkError.hashCode();
      h1 = 31 * h1 + exception.hashCode();
      h1 = 31 * h1 + Integer.hashCode(errorCode);
      h1 = 31 * h1 + Integer.hashCode(detailCode);
      return h1;
    }
  }

  /**
   * Represents a network error indicating that the service is unavailable.
   */
  final class ServiceUnavailableData implements NetworkErrorType {
    public final NetworkErrorData networkError;
    public final String exception;
    public final int errorCode;
    public final int detailCode;

    /**
     * Constructs an instance of ServiceUnavailableData with the specified network error details and error code.
     * The detail code is taken from {@code networkError}.
     *
     * @param networkError The network error data associated with the service unavailable error.
     * @param errorCode    The error code associated with this error.
     */
    public ServiceUnavailableData(NetworkErrorData networkError,
                                  int errorCode) {
      final int detailCodeValue = networkError.getDetailCode();
      this.networkError = networkError;
      this.exception = "service unavailable";
      this.errorCode = errorCode;
      this.detailCode = detailCodeValue;
    }

    @Override
    public int getDetailCode() {
      return detailCode;
    }

    @Override
    public int getErrorCode() {
      return errorCode;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ServiceUnavailableData)) return false;

      ServiceUnavailableData serviceUnavailableData = (ServiceUnavailableData) other;
      if (!Intrinsics.areEqual(networkError,
          serviceUnavailableData.networkError)) {
        return false;
      } else if (!Intrinsics.areEqual(exception, serviceUnavailableData.exception)) {
        return false;
      } else if (errorCode != serviceUnavailableData.errorCode) {
        return false;
      } else {
        return detailCode == serviceUnavailableData.detailCode;
      }
    }

    @Override
    public String toString() {
      return "ServiceUnavailableData(" +
          "networkError=" + networkError +
          ", exception=" + exception +
          ", errorCode=" + errorCode +
          ", detailCode=" + detailCode +
          ")";
    }

    @Override
    public int hashCode() {
      int h1 = networkError.hashCode();
      h1 = 31 * h1 + exception.hashCode();
      h1 = 31 * h1 + Integer.hashCode(errorCode);
      h1 = 31 * h1 + Integer.hashCode(detailCode);
      return h1;
    }
  }

  /**
   * Represents a network error indicating a timeout.
   */
  final class TimeoutData implements NetworkErrorType {
    public final NetworkErrorData networkError;
    public final String exception;
    public final int errorCode;
    public final int detailCode;

    /**
     * Creates an instance of TimeoutData.
     *
     * @param networkError the error data object containing details about the network failure.
     * @param exception    a brief text description of the error.
     * @param errorCode    the error code associated with the error.
     * @param defaults     bit flags: 8 takes the detail code from {@code networkError}
     *                     (otherwise it is 0), 4 uses 408 instead of {@code errorCode}.
     */
    public TimeoutData(NetworkErrorData networkError,
                       String exception,
                       int errorCode,
                       int defaults) {
      int detailCodeValue = (defaults & 8) != 0
          ? networkError.getDetailCode()
          : 0;
      int errorCodeHttpValue = (defaults & 4) != 0
          ? 408
          : errorCode;

      this.networkError = networkError;
      this.exception = exception;
      this.errorCode = errorCodeHttpValue;
      this.detailCode = detailCodeValue;
    }

    @Override
    public int getDetailCode() {
      return detailCode;
    }

    @Override
    public int getErrorCode() {
      return errorCode;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof TimeoutData)) return false;

      TimeoutData timeoutData = (TimeoutData) other;
      if (!Intrinsics.areEqual(networkError,
          timeoutData.networkError)) {
        return false;
      } else if (!Intrinsics.areEqual(exception,
          timeoutData.exception)) {
        return false;
      } else if (errorCode != timeoutData.errorCode) {
        return false;
      } else {
        return detailCode == timeoutData.detailCode;
      }
    }

    @Override
    public String toString() {
      return "TimeoutData(" +
          "networkError=" + networkError +
          ", exception=" + exception +
          ", errorCode=" + errorCode +
          ", detailCode=" + detailCode +
          ")";
    }

    @Override
    public int hashCode() {
      int h1 = networkError.hashCode();
      h1 = 31 * h1 + exception.hashCode();
      h1 = 31 * h1 + Integer.hashCode(errorCode);
      h1 = 31 * h1 + Integer.hashCode(detailCode);
      return h1;
    }
  }


}
