// Owner type of ShowFileDialogTask, which holds it and calls nothing on it.
package android.ext;

class ScKitLoader {
}
