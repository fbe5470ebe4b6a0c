package app.core;

/**
 * The activity-retained component: lives as long as the activity's view-model store.
 */
public final class Repository {
    public final AppComponent appComponent;

    public Repository(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
