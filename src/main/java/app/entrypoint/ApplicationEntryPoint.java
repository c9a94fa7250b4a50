package app.entrypoint;

/**
 * The application component's entry point.
 */
public interface ApplicationEntryPoint {
}
