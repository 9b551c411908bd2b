package unnamed;

// Hồng tâm đang chọn; màn hình game vẽ theo sim
public final class wapvip {
    private static wapvip instance;
    public int sim;

    public static wapvip getInstance() {
        if (instance == null) {
            instance = new wapvip();
        }
        return instance;
    }
}
