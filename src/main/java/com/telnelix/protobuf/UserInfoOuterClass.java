package com.telnelix.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UserInfoOuterClass {
  private UserInfoOuterClass() {
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * 用户信息
   */
  public static final class UserInfo extends
      GeneratedMessageLite<
          UserInfo, UserInfo.Builder> implements
      UserInfoOrBuilder {
    private UserInfo() {
      name_ = "";
      role_ = "";
      token_ = "";
      chainCode_ = "";
      userId_ = "";
      account_ = "";
      mobile_ = "";
      isFirstPwdLogin_ = "";
    }

    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    /**
     * <pre>
     *用户姓名
     * </pre>
     *
     * <code>string name = 1;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return name_;
    }
    /**
     * <pre>
     *用户姓名
     * </pre>
     *
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @Override
    public ByteString
        getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }
    /**
     * <pre>
     *用户姓名
     * </pre>
     *
     * <code>string name = 1;</code>
     * @param value The name to set.
     */
    private void setName(
        String value) {
      value.getClass();

      name_ = value;
    }
    /**
     * <pre>
     *用户姓名
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    private void clearName() {

      name_ = getDefaultInstance().getName();
    }
    /**
     * <pre>
     *用户姓名
     * </pre>
     *
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();

    }

    public static final int ROLE_FIELD_NUMBER = 2;
    private String role_;
    /**
     * <pre>
     *权限
     * </pre>
     *
     * <code>string role = 2;</code>
     * @return The role.
     */
    @Override
    public String getRole() {
      return role_;
    }
    /**
     * <pre>
     *权限
     * </pre>
     *
     * <code>string role = 2;</code>
     * @return The bytes for role.
     */
    @Override
    public ByteString
        getRoleBytes() {
      return ByteString.copyFromUtf8(role_);
    }
    /**
     * <pre>
     *权限
     * </pre>
     *
     * <code>string role = 2;</code>
     * @param value The role to set.
     */
    private void setRole(
        String value) {
      value.getClass();

      role_ = value;
    }
    /**
     * <pre>
     *权限
     * </pre>
     *
     * <code>string role = 2;</code>
     */
    private void clearRole() {

      role_ = getDefaultInstance().getRole();
    }
    /**
     * <pre>
     *权限
     * </pre>
     *
     * <code>string role = 2;</code>
     * @param value The bytes for role to set.
     */
    private void setRoleBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      role_ = value.toStringUtf8();

    }

    public static final int TOKEN_FIELD_NUMBER = 3;
    private String token_;
    /**
     * <pre>
     *用户token
     * </pre>
     *
     * <code>string token = 3;</code>
     * @return The token.
     */
    @Override
    public String getToken() {
      return token_;
    }
    /**
     * <pre>
     *用户token
     * </pre>
     *
     * <code>string token = 3;</code>
     * @return The bytes for token.
     */
    @Override
    public ByteString
        getTokenBytes() {
      return ByteString.copyFromUtf8(token_);
    }
    /**
     * <pre>
     *用户token
     * </pre>
     *
     * <code>string token = 3;</code>
     * @param value The token to set.
     */
    private void setToken(
        String value) {
      value.getClass();

      token_ = value;
    }
    /**
     * <pre>
     *用户token
     * </pre>
     *
     * <code>string token = 3;</code>
     */
    private void clearToken() {

      token_ = getDefaultInstance().getToken();
    }
    /**
     * <pre>
     *用户token
     * </pre>
     *
     * <code>string token = 3;</code>
     * @param value The bytes for token to set.
     */
    private void setTokenBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      token_ = value.toStringUtf8();

    }

    public static final int CHAINCODE_FIELD_NUMBER = 4;
    private String chainCode_;
    /**
     * <code>string chainCode = 4;</code>
     * @return The chainCode.
     */
    @Override
    public String getChainCode() {
      return chainCode_;
    }
    /**
     * <code>string chainCode = 4;</code>
     * @return The bytes for chainCode.
     */
    @Override
    public ByteString
        getChainCodeBytes() {
      return ByteString.copyFromUtf8(chainCode_);
    }
    /**
     * <code>string chainCode = 4;</code>
     * @param value The chainCode to set.
     */
    private void setChainCode(
        String value) {
      value.getClass();

      chainCode_ = value;
    }
    /**
     * <code>string chainCode = 4;</code>
     */
    private void clearChainCode() {

      chainCode_ = getDefaultInstance().getChainCode();
    }
    /**
     * <code>string chainCode = 4;</code>
     * @param value The bytes for chainCode to set.
     */
    private void setChainCodeBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      chainCode_ = value.toStringUtf8();

    }

    public static final int USERID_FIELD_NUMBER = 5;
    private String userId_;
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>string userId = 5;</code>
     * @return The userId.
     */
    @Override
    public String getUserId() {
      return userId_;
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>string userId = 5;</code>
     * @return The bytes for userId.
     */
    @Override
    public ByteString
        getUserIdBytes() {
      return ByteString.copyFromUtf8(userId_);
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>string userId = 5;</code>
     * @param value The userId to set.
     */
    private void setUserId(
        String value) {
      value.getClass();

      userId_ = value;
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>string userId = 5;</code>
     */
    private void clearUserId() {

      userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>string userId = 5;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();

    }

    public static final int ACCOUNT_FIELD_NUMBER = 6;
    private String account_;
    /**
     * <pre>
     *用户账号
     * </pre>
     *
     * <code>string account = 6;</code>
     * @return The account.
     */
    @Override
    public String getAccount() {
      return account_;
    }
    /**
     * <pre>
     *用户账号
     * </pre>
     *
     * <code>string account = 6;</code>
     * @return The bytes for account.
     */
    @Override
    public ByteString
        getAccountBytes() {
      return ByteString.copyFromUtf8(account_);
    }
    /**
     * <pre>
     *用户账号
     * </pre>
     *
     * <code>string account = 6;</code>
     * @param value The account to set.
     */
    private void setAccount(
        String value) {
      value.getClass();

      account_ = value;
    }
    /**
     * <pre>
     *用户账号
     * </pre>
     *
     * <code>string account = 6;</code>
     */
    private void clearAccount() {

      account_ = getDefaultInstance().getAccount();
    }
    /**
     * <pre>
     *用户账号
     * </pre>
     *
     * <code>string account = 6;</code>
     * @param value The bytes for account to set.
     */
    private void setAccountBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      account_ = value.toStringUtf8();

    }

    public static final int MOBILE_FIELD_NUMBER = 7;
    private String mobile_;
    /**
     * <pre>
     *用户联系方式
     * </pre>
     *
     * <code>string mobile = 7;</code>
     * @return The mobile.
     */
    @Override
    public String getMobile() {
      return mobile_;
    }
    /**
     * <pre>
     *用户联系方式
     * </pre>
     *
     * <code>string mobile = 7;</code>
     * @return The bytes for mobile.
     */
    @Override
    public ByteString
        getMobileBytes() {
      return ByteString.copyFromUtf8(mobile_);
    }
    /**
     * <pre>
     *用户联系方式
     * </pre>
     *
     * <code>string mobile = 7;</code>
     * @param value The mobile to set.
     */
    private void setMobile(
        String value) {
      value.getClass();

      mobile_ = value;
    }
    /**
     * <pre>
     *用户联系方式
     * </pre>
     *
     * <code>string mobile = 7;</code>
     */
    private void clearMobile() {

      mobile_ = getDefaultInstance().getMobile();
    }
    /**
     * <pre>
     *用户联系方式
     * </pre>
     *
     * <code>string mobile = 7;</code>
     * @param value The bytes for mobile to set.
     */
    private void setMobileBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      mobile_ = value.toStringUtf8();

    }

    public static final int ISFIRSTPWDLOGIN_FIELD_NUMBER = 8;
    private String isFirstPwdLogin_;
    /**
     * <pre>
     * 是否第一次登陆.
     * </pre>
     *
     * <code>string isFirstPwdLogin = 8;</code>
     * @return The isFirstPwdLogin.
     */
    @Override
    public String getIsFirstPwdLogin() {
      return isFirstPwdLogin_;
    }
    /**
     * <pre>
     * 是否第一次登陆.
     * </pre>
     *
     * <code>string isFirstPwdLogin = 8;</code>
     * @return The bytes for isFirstPwdLogin.
     */
    @Override
    public ByteString
        getIsFirstPwdLoginBytes() {
      return ByteString.copyFromUtf8(isFirstPwdLogin_);
    }
    /**
     * <pre>
     * 是否第一次登陆.
     * </pre>
     *
     * <code>string isFirstPwdLogin = 8;</code>
     * @param value The isFirstPwdLogin to set.
     */
    private void setIsFirstPwdLogin(
        String value) {
      value.getClass();

      isFirstPwdLogin_ = value;
    }
    /**
     * <pre>
     * 是否第一次登陆.
     * </pre>
     *
     * <code>string isFirstPwdLogin = 8;</code>
     */
    private void clearIsFirstPwdLogin() {

      isFirstPwdLogin_ = getDefaultInstance().getIsFirstPwdLogin();
    }
    /**
     * <pre>
     * 是否第一次登陆.
     * </pre>
     *
     * <code>string isFirstPwdLogin = 8;</code>
     * @param value The bytes for isFirstPwdLogin to set.
     */
    private void setIsFirstPwdLoginBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      isFirstPwdLogin_ = value.toStringUtf8();

    }

    public static final int STORENUM_FIELD_NUMBER = 9;
    private int storeNum_;
    /**
     * <pre>
     * 用户拥有的门店数量
     * </pre>
     *
     * <code>int32 storeNum = 9;</code>
     * @return The storeNum.
     */
    @Override
    public int getStoreNum() {
      return storeNum_;
    }
    /**
     * <pre>
     * 用户拥有的门店数量
     * </pre>
     *
     * <code>int32 storeNum = 9;</code>
     * @param value The storeNum to set.
     */
    private void setStoreNum(int value) {

      storeNum_ = value;
    }
    /**
     * <pre>
     * 用户拥有的门店数量
     * </pre>
     *
     * <code>int32 storeNum = 9;</code>
     */
    private void clearStoreNum() {

      storeNum_ = 0;
    }

    public static UserInfo parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserInfo parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static UserInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static UserInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *用户信息
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            UserInfo, Builder> implements
        UserInfoOrBuilder {
      // Construct using com.telnelix.protobuf.UserInfoOuterClass.UserInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       *用户姓名
       * </pre>
       *
       * <code>string name = 1;</code>
       * @return The name.
       */
      @Override
      public String getName() {
        return instance.getName();
      }
      /**
       * <pre>
       *用户姓名
       * </pre>
       *
       * <code>string name = 1;</code>
       * @return The bytes for name.
       */
      @Override
      public ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <pre>
       *用户姓名
       * </pre>
       *
       * <code>string name = 1;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <pre>
       *用户姓名
       * </pre>
       *
       * <code>string name = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <pre>
       *用户姓名
       * </pre>
       *
       * <code>string name = 1;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <pre>
       *权限
       * </pre>
       *
       * <code>string role = 2;</code>
       * @return The role.
       */
      @Override
      public String getRole() {
        return instance.getRole();
      }
      /**
       * <pre>
       *权限
       * </pre>
       *
       * <code>string role = 2;</code>
       * @return The bytes for role.
       */
      @Override
      public ByteString
          getRoleBytes() {
        return instance.getRoleBytes();
      }
      /**
       * <pre>
       *权限
       * </pre>
       *
       * <code>string role = 2;</code>
       * @param value The role to set.
       * @return This builder for chaining.
       */
      public Builder setRole(
          String value) {
        copyOnWrite();
        instance.setRole(value);
        return this;
      }
      /**
       * <pre>
       *权限
       * </pre>
       *
       * <code>string role = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearRole() {
        copyOnWrite();
        instance.clearRole();
        return this;
      }
      /**
       * <pre>
       *权限
       * </pre>
       *
       * <code>string role = 2;</code>
       * @param value The bytes for role to set.
       * @return This builder for chaining.
       */
      public Builder setRoleBytes(
          ByteString value) {
        copyOnWrite();
        instance.setRoleBytes(value);
        return this;
      }

      /**
       * <pre>
       *用户token
       * </pre>
       *
       * <code>string token = 3;</code>
       * @return The token.
       */
      @Override
      public String getToken() {
        return instance.getToken();
      }
      /**
       * <pre>
       *用户token
       * </pre>
       *
       * <code>string token = 3;</code>
       * @return The bytes for token.
       */
      @Override
      public ByteString
          getTokenBytes() {
        return instance.getTokenBytes();
      }
      /**
       * <pre>
       *用户token
       * </pre>
       *
       * <code>string token = 3;</code>
       * @param value The token to set.
       * @return This builder for chaining.
       */
      public Builder setToken(
          String value) {
        copyOnWrite();
        instance.setToken(value);
        return this;
      }
      /**
       * <pre>
       *用户token
       * </pre>
       *
       * <code>string token = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearToken() {
        copyOnWrite();
        instance.clearToken();
        return this;
      }
      /**
       * <pre>
       *用户token
       * </pre>
       *
       * <code>string token = 3;</code>
       * @param value The bytes for token to set.
       * @return This builder for chaining.
       */
      public Builder setTokenBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTokenBytes(value);
        return this;
      }

      /**
       * <code>string chainCode = 4;</code>
       * @return The chainCode.
       */
      @Override
      public String getChainCode() {
        return instance.getChainCode();
      }
      /**
       * <code>string chainCode = 4;</code>
       * @return The bytes for chainCode.
       */
      @Override
      public ByteString
          getChainCodeBytes() {
        return instance.getChainCodeBytes();
      }
      /**
       * <code>string chainCode = 4;</code>
       * @param value The chainCode to set.
       * @return This builder for chaining.
       */
      public Builder setChainCode(
          String value) {
        copyOnWrite();
        instance.setChainCode(value);
        return this;
      }
      /**
       * <code>string chainCode = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearChainCode() {
        copyOnWrite();
        instance.clearChainCode();
        return this;
      }
      /**
       * <code>string chainCode = 4;</code>
       * @param value The bytes for chainCode to set.
       * @return This builder for chaining.
       */
      public Builder setChainCodeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setChainCodeBytes(value);
        return this;
      }

      /**
       * <pre>
       *用户ID
       * </pre>
       *
       * <code>string userId = 5;</code>
       * @return The userId.
       */
      @Override
      public String getUserId() {
        return instance.getUserId();
      }
      /**
       * <pre>
       *用户ID
       * </pre>
       *
       * <code>string userId = 5;</code>
       * @return The bytes for userId.
       */
      @Override
      public ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      /**
       * <pre>
       *用户ID
       * </pre>
       *
       * <code>string userId = 5;</code>
       * @param value The userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserId(
          String value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <pre>
       *用户ID
       * </pre>
       *
       * <code>string userId = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }
      /**
       * <pre>
       *用户ID
       * </pre>
       *
       * <code>string userId = 5;</code>
       * @param value The bytes for userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }

      /**
       * <pre>
       *用户账号
       * </pre>
       *
       * <code>string account = 6;</code>
       * @return The account.
       */
      @Override
      public String getAccount() {
        return instance.getAccount();
      }
      /**
       * <pre>
       *用户账号
       * </pre>
       *
       * <code>string account = 6;</code>
       * @return The bytes for account.
       */
      @Override
      public ByteString
          getAccountBytes() {
        return instance.getAccountBytes();
      }
      /**
       * <pre>
       *用户账号
       * </pre>
       *
       * <code>string account = 6;</code>
       * @param value The account to set.
       * @return This builder for chaining.
       */
      public Builder setAccount(
          String value) {
        copyOnWrite();
        instance.setAccount(value);
        return this;
      }
      /**
       * <pre>
       *用户账号
       * </pre>
       *
       * <code>string account = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearAccount() {
        copyOnWrite();
        instance.clearAccount();
        return this;
      }
      /**
       * <pre>
       *用户账号
       * </pre>
       *
       * <code>string account = 6;</code>
       * @param value The bytes for account to set.
       * @return This builder for chaining.
       */
      public Builder setAccountBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAccountBytes(value);
        return this;
      }

      /**
       * <pre>
       *用户联系方式
       * </pre>
       *
       * <code>string mobile = 7;</code>
       * @return The mobile.
       */
      @Override
      public String getMobile() {
        return instance.getMobile();
      }
      /**
       * <pre>
       *用户联系方式
       * </pre>
       *
       * <code>string mobile = 7;</code>
       * @return The bytes for mobile.
       */
      @Override
      public ByteString
          getMobileBytes() {
        return instance.getMobileBytes();
      }
      /**
       * <pre>
       *用户联系方式
       * </pre>
       *
       * <code>string mobile = 7;</code>
       * @param value The mobile to set.
       * @return This builder for chaining.
       */
      public Builder setMobile(
          String value) {
        copyOnWrite();
        instance.setMobile(value);
        return this;
      }
      /**
       * <pre>
       *用户联系方式
       * </pre>
       *
       * <code>string mobile = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearMobile() {
        copyOnWrite();
        instance.clearMobile();
        return this;
      }
      /**
       * <pre>
       *用户联系方式
       * </pre>
       *
       * <code>string mobile = 7;</code>
       * @param value The bytes for mobile to set.
       * @return This builder for chaining.
       */
      public Builder setMobileBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMobileBytes(value);
        return this;
      }

      /**
       * <pre>
       * 是否第一次登陆.
       * </pre>
       *
       * <code>string isFirstPwdLogin = 8;</code>
       * @return The isFirstPwdLogin.
       */
      @Override
      public String getIsFirstPwdLogin() {
        return instance.getIsFirstPwdLogin();
      }
      /**
       * <pre>
       * 是否第一次登陆.
       * </pre>
       *
       * <code>string isFirstPwdLogin = 8;</code>
       * @return The bytes for isFirstPwdLogin.
       */
      @Override
      public ByteString
          getIsFirstPwdLoginBytes() {
        return instance.getIsFirstPwdLoginBytes();
      }
      /**
       * <pre>
       * 是否第一次登陆.
       * </pre>
       *
       * <code>string isFirstPwdLogin = 8;</code>
       * @param value The isFirstPwdLogin to set.
       * @return This builder for chaining.
       */
      public Builder setIsFirstPwdLogin(
          String value) {
        copyOnWrite();
        instance.setIsFirstPwdLogin(value);
        return this;
      }
      /**
       * <pre>
       * 是否第一次登陆.
       * </pre>
       *
       * <code>string isFirstPwdLogin = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsFirstPwdLogin() {
        copyOnWrite();
        instance.clearIsFirstPwdLogin();
        return this;
      }
      /**
       * <pre>
       * 是否第一次登陆.
       * </pre>
       *
       * <code>string isFirstPwdLogin = 8;</code>
       * @param value The bytes for isFirstPwdLogin to set.
       * @return This builder for chaining.
       */
      public Builder setIsFirstPwdLoginBytes(
          ByteString value) {
        copyOnWrite();
        instance.setIsFirstPwdLoginBytes(value);
        return this;
      }

      /**
       * <pre>
       * 用户拥有的门店数量
       * </pre>
       *
       * <code>int32 storeNum = 9;</code>
       * @return The storeNum.
       */
      @Override
      public int getStoreNum() {
        return instance.getStoreNum();
      }
      /**
       * <pre>
       * 用户拥有的门店数量
       * </pre>
       *
       * <code>int32 storeNum = 9;</code>
       * @param value The storeNum to set.
       * @return This builder for chaining.
       */
      public Builder setStoreNum(int value) {
        copyOnWrite();
        instance.setStoreNum(value);
        return this;
      }
      /**
       * <pre>
       * 用户拥有的门店数量
       * </pre>
       *
       * <code>int32 storeNum = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearStoreNum() {
        copyOnWrite();
        instance.clearStoreNum();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UserInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "name_",
            "role_",
            "token_",
            "chainCode_",
            "userId_",
            "account_",
            "mobile_",
            "isFirstPwdLogin_",
            "storeNum_",
          };
          String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
              "\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (UserInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UserInfo>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }

    private static final UserInfo DEFAULT_INSTANCE;
    static {
      UserInfo defaultInstance = new UserInfo();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        UserInfo.class, defaultInstance);
    }

    public static UserInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface UserInfoOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     *用户姓名
     * </pre>
     *
     * <code>string name = 1;</code>
     * @return The name.
     */
    String getName();
    /**
     * <pre>
     *用户姓名
     * </pre>
     *
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    ByteString
        getNameBytes();

    /**
     * <pre>
     *权限
     * </pre>
     *
     * <code>string role = 2;</code>
     * @return The role.
     */
    String getRole();
    /**
     * <pre>
     *权限
     * </pre>
     *
     * <code>string role = 2;</code>
     * @return The bytes for role.
     */
    ByteString
        getRoleBytes();

    /**
     * <pre>
     *用户token
     * </pre>
     *
     * <code>string token = 3;</code>
     * @return The token.
     */
    String getToken();
    /**
     * <pre>
     *用户token
     * </pre>
     *
     * <code>string token = 3;</code>
     * @return The bytes for token.
     */
    ByteString
        getTokenBytes();

    /**
     * <code>string chainCode = 4;</code>
     * @return The chainCode.
     */
    String getChainCode();
    /**
     * <code>string chainCode = 4;</code>
     * @return The bytes for chainCode.
     */
    ByteString
        getChainCodeBytes();

    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>string userId = 5;</code>
     * @return The userId.
     */
    String getUserId();
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>string userId = 5;</code>
     * @return The bytes for userId.
     */
    ByteString
        getUserIdBytes();

    /**
     * <pre>
     *用户账号
     * </pre>
     *
     * <code>string account = 6;</code>
     * @return The account.
     */
    String getAccount();
    /**
     * <pre>
     *用户账号
     * </pre>
     *
     * <code>string account = 6;</code>
     * @return The bytes for account.
     */
    ByteString
        getAccountBytes();

    /**
     * <pre>
     *用户联系方式
     * </pre>
     *
     * <code>string mobile = 7;</code>
     * @return The mobile.
     */
    String getMobile();
    /**
     * <pre>
     *用户联系方式
     * </pre>
     *
     * <code>string mobile = 7;</code>
     * @return The bytes for mobile.
     */
    ByteString
        getMobileBytes();

    /**
     * <pre>
     * 是否第一次登陆.
     * </pre>
     *
     * <code>string isFirstPwdLogin = 8;</code>
     * @return The isFirstPwdLogin.
     */
    String getIsFirstPwdLogin();
    /**
     * <pre>
     * 是否第一次登陆.
     * </pre>
     *
     * <code>string isFirstPwdLogin = 8;</code>
     * @return The bytes for isFirstPwdLogin.
     */
    ByteString
        getIsFirstPwdLoginBytes();

    /**
     * <pre>
     * 用户拥有的门店数量
     * </pre>
     *
     * <code>int32 storeNum = 9;</code>
     * @return The storeNum.
     */
    int getStoreNum();
  }
}
