package unnamed;

// Hành động của một mục menu
public interface Action {
    void perform();
}
