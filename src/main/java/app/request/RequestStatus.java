/*
 * Defines nine distinct int status codes, -1 through 7, none repeated, so a status compares by
 * value.
 */
package app.request;

/**
 * request status
 */
public interface RequestStatus {
    int STATUS_SUCCESS = 1;
    int STATUS_ERROR = -1;
    int STATUS_IDLE = 0;
    int STATUS_PENDING = 3;
    int STATUS_LOADING = 2;
    int STATUS_CANCELLED = 6;
    int STATUS_RETRY = 7;
    int STATUS_TIMEOUT = 5;
    int STATUS_NETWORK_ERROR = 4;
}
