package lib;

import java.io.IOException;

import javax.microedition.io.Connection;

// Mở kết nối theo địa chỉ
public final class Connector {
    private Connector() {
    }

    public static Connection open(String address) throws IOException {
        return javax.microedition.io.Connector.open(address);
    }
}
