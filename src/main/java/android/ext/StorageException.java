package android.ext;

/**
 * Unchecked, so it passes through methods that declare only IOException.
 */
class StorageException extends RuntimeException {
    
    public StorageException(String message) {
        super(message);
    }
    
}
