package ru.lannera.trainer.fit;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "net.ralvovan.fitness.women.workout";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "workoutForWomenNew";

  public static final int VERSION_CODE = 212;

  public static final String VERSION_NAME = "212";
}
