package com.mimevo.wificalling.appData.model.http;

import com.mimevo.wificalling.appData.model.http.api.CommonApis;

import i.a.a;

/**
 * Builds a new RetrofitHelper on every get(). Nothing is cached here.
 */
public final class RetrofitHelper_Factory implements a<RetrofitHelper> {
  private final a<CommonApis> commonApisProvider;

  public RetrofitHelper_Factory(a<CommonApis> commonApisProvider) {
    this.commonApisProvider = commonApisProvider;
  }

  public static RetrofitHelper_Factory create(a<CommonApis> commonApisProvider) {
    return new RetrofitHelper_Factory(commonApisProvider);
  }

  /**
   * Skips the provider and wraps the given CommonApis directly.
   */
  public static RetrofitHelper newRetrofitHelper(CommonApis paramCommonApis) {
    return new RetrofitHelper(paramCommonApis);
  }

  /**
   * Asks commonApisProvider for a CommonApis each time it runs.
   */
  public static RetrofitHelper provideInstance(a<CommonApis> commonApisProvider) {
    return new RetrofitHelper(commonApisProvider.get());
  }

  public RetrofitHelper get() {
    return provideInstance(this.commonApisProvider);
  }
}
