/*
 * Reads a whole file into a String, and writes a String to a named file after creating its
 * directories. Reading returns an empty string for a missing path and null for a directory or a
 * read error. Writing reports success as a boolean.
 */
package f.i.a.g.util;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileUtils {

    static {
        Environment.getExternalStorageDirectory().getPath();
        Environment.getExternalStorageState();
    }


    public static String readFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            LogUtils.log("", "账号信息为空");
            return "";
        }
        if (file.isFile()) {
            StringBuffer sb = new StringBuffer();
            try {
                FileInputStream fls = new FileInputStream(file);
                // The buffer is sized from available(), which for a local file is its remaining
                // length, so one pass normally reads the whole file.
                byte[] buf = new byte[fls.available()];
                int len;
                // read() returns 0 for an empty buffer, so stop on 0 as well as -1
                while ((len = fls.read(buf)) > 0) {
                    // Bytes are decoded with the platform default charset, the same one getBytes()
                    // uses in writeFile.
                    sb.append(new String(buf, 0, len));
                }
                fls.close();
                return sb.toString();
            } catch (Exception exception) {
                exception.printStackTrace();
                return null;
            }
        } else {
            try {
                throw new Exception("it's not a file,please check!");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    public static boolean writeFile(String json, String path, String fileName) {
        File f = new File(path);

        if (!f.exists()) {
            // If the directories cannot be made, opening the stream below throws and false is
            // returned.
            f.mkdirs();
        }
        try {
            FileOutputStream out = new FileOutputStream(new File(f, fileName));
            out.write(json.getBytes());
            out.flush();
            out.close();
            return true;
        } catch (Exception e) {//将刚才发生异常的情况记录下来
            e.printStackTrace();
            return false;
        }
    }
}
