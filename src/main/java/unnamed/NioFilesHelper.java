/*
 * Thin static wrappers over java.nio.file.Files for walking a file tree with given options and
 * maximum depth, and for writing a byte array with given open options. It also has a factory for
 * the exception that reports failed deletions.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.util.Set;

public final class NioFilesHelper {
    public static FileSystemException createDeleteFailedException() {
        // The exception carries no path, and its message points to suppressed exceptions for the
        // individual failures.
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    public static void walkFileTree(Path path, Set set, int i, FileVisitor fileVisitor) throws IOException {
        Files.walkFileTree(path, set, i, fileVisitor);
    }

    public static void writeBytes(Path path, byte[] bArr, OpenOption[] openOptionArr) throws IOException {
        Files.write(path, bArr, openOptionArr);
    }
}
