package honeywell.security.isom.client.runtime;

/**
 * Outcome of a request: T is the client-side status, T2 the response data.
 */
public interface IIsomStatus<T, T2> {
}
