package unnamed;

// Kích hoạt mục tiêu
public final class ActivateAction implements Action {
    private Target target;

    // Tạo action từ mục tiêu
    ActivateAction(Target target) {
        this.target = target;
    }

    // Kích hoạt mục tiêu
    public final void perform() {
        // The selected entry's id is cast to a byte, so ids above 127 wrap to negative. It is sent
        // with the fixed values 1 and -1.
        ActionDispatcher.getInstance().dispatch((byte) target.owner.getSelected().id, (byte) 1, (byte) -1);
    }
}
