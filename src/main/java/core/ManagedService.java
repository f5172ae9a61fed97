package core;

/**
 * A service that registers itself with ServiceLocator while it runs, so pages can reach the
 * running instance (ServiceLocator.get) without binding to it.
 */
public interface ManagedService {
}
