/*
 * Copies the file named by the first argument to standard output in 8 KiB chunks until read
 * reports end of stream.
 */
package android.ext;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Cat {
 public static void main(String[] args) throws IOException {
  // With no argument this throws ArrayIndexOutOfBoundsException before any file is opened.
  String file = args[0];
  byte[] b = new byte[8*1024];
  InputStream in = new FileInputStream(file);
  for (;;) {
   int len = in.read(b);
   if (len < 0) break;
   System.out.write(b, 0, len);
  }
  in.close();
 }
}
