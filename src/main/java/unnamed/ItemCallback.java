package unnamed;

// Mở form của profile khi chọn mục
public final class ItemCallback implements Action {
    private ProfileLoader loader;

    ItemCallback(ProfileLoader loader) {
        this.loader = loader;
    }

    public final void perform() {
        loader.open();
    }
}
