package app.core;

/**
 * The activity-retained component: lives as long as the activity's view-model store.
 */
public final class Repository {
    public final AppComponent dataSource;

    public Repository(AppComponent dataSource) {
        this.dataSource = dataSource;
    }
}
