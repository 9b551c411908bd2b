package unnamed;

// Mục menu: nhãn và hành động khi chọn
public final class MenuItem {
    public final String label;
    public final Action action;

    public MenuItem(String label, Action action) {
        this.label = label;
        this.action = action;
    }

    // Tác vụ được bọc trong ActionRunner
    public MenuItem(String label, Task task) {
        this(label, new ActionRunner(task));
    }
}
