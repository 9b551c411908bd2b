package lib;

// Loại thông báo: AlertType.ERROR là loại lỗi của MIDP
public class AlertType extends javax.microedition.lcdui.AlertType {
    private AlertType() {
    }
}
