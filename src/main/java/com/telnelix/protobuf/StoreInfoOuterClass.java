package com.telnelix.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class StoreInfoOuterClass {
  private StoreInfoOuterClass() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
  }

  public interface DeviceInfoOrBuilder extends MessageLiteOrBuilder {

    MessageLite getDefaultInstanceForType();

    String getId();

    ByteString getIdBytes();

    String getStoreId();

    ByteString getStoreIdBytes();

    String getDeviceSerial();

    ByteString getDeviceSerialBytes();

    String getValidateCode();

    ByteString getValidateCodeBytes();

    String getDeviceChannel();

    ByteString getDeviceChannelBytes();

    String getDeviceType();

    ByteString getDeviceTypeBytes();

    String getName();

    ByteString getNameBytes();

    String getDeviceArea();

    ByteString getDeviceAreaBytes();

    String getState();

    ByteString getStateBytes();

    String getIsEnable();

    ByteString getIsEnableBytes();

    @Override
    boolean isInitialized();
  }

  public static final class DeviceInfo extends
      GeneratedMessageLite<DeviceInfo, DeviceInfo.Builder> implements DeviceInfoOrBuilder {
    private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
    public static final int ID_FIELD_NUMBER = 1;
    public static final int STOREID_FIELD_NUMBER = 2;
    public static final int DEVICESERIAL_FIELD_NUMBER = 3;
    public static final int VALIDATECODE_FIELD_NUMBER = 4;
    public static final int DEVICECHANNEL_FIELD_NUMBER = 5;
    public static final int DEVICETYPE_FIELD_NUMBER = 6;
    public static final int NAME_FIELD_NUMBER = 7;
    public static final int DEVICEAREA_FIELD_NUMBER = 8;
    public static final int STATE_FIELD_NUMBER = 9;
    public static final int ISENABLE_FIELD_NUMBER = 10;
    private static volatile Parser<DeviceInfo> PARSER;
    private String id_ = "";
    private String storeId_ = "";
    private String deviceSerial_ = "";
    private String validateCode_ = "";
    private String deviceChannel_ = "";
    private String deviceType_ = "";
    private String name_ = "";
    private String deviceArea_ = "";
    private String state_ = "";
    private String isEnable_ = "";

    static {
      GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, DEFAULT_INSTANCE);
    }

    private DeviceInfo() {
    }

    public static DeviceInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<DeviceInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public String getId() {
      return this.id_;
    }

    public ByteString getIdBytes() {
      return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.id_ = value;
      }
    }

    private void setIdBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
      }
    }

    private void clearId() {
      this.id_ = getDefaultInstance().getId();
    }

    public String getStoreId() {
      return this.storeId_;
    }

    public ByteString getStoreIdBytes() {
      return ByteString.copyFromUtf8(this.storeId_);
    }

    private void setStoreId(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.storeId_ = value;
      }
    }

    private void setStoreIdBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.storeId_ = value.toStringUtf8();
      }
    }

    private void clearStoreId() {
      this.storeId_ = getDefaultInstance().getStoreId();
    }

    public String getDeviceSerial() {
      return this.deviceSerial_;
    }

    public ByteString getDeviceSerialBytes() {
      return ByteString.copyFromUtf8(this.deviceSerial_);
    }

    private void setDeviceSerial(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.deviceSerial_ = value;
      }
    }

    private void setDeviceSerialBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.deviceSerial_ = value.toStringUtf8();
      }
    }

    private void clearDeviceSerial() {
      this.deviceSerial_ = getDefaultInstance().getDeviceSerial();
    }

    public String getValidateCode() {
      return this.validateCode_;
    }

    public ByteString getValidateCodeBytes() {
      return ByteString.copyFromUtf8(this.validateCode_);
    }

    private void setValidateCode(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.validateCode_ = value;
      }
    }

    private void setValidateCodeBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.validateCode_ = value.toStringUtf8();
      }
    }

    private void clearValidateCode() {
      this.validateCode_ = getDefaultInstance().getValidateCode();
    }

    public String getDeviceChannel() {
      return this.deviceChannel_;
    }

    public ByteString getDeviceChannelBytes() {
      return ByteString.copyFromUtf8(this.deviceChannel_);
    }

    private void setDeviceChannel(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.deviceChannel_ = value;
      }
    }

    private void setDeviceChannelBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.deviceChannel_ = value.toStringUtf8();
      }
    }

    private void clearDeviceChannel() {
      this.deviceChannel_ = getDefaultInstance().getDeviceChannel();
    }

    public String getDeviceType() {
      return this.deviceType_;
    }

    public ByteString getDeviceTypeBytes() {
      return ByteString.copyFromUtf8(this.deviceType_);
    }

    private void setDeviceType(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.deviceType_ = value;
      }
    }

    private void setDeviceTypeBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.deviceType_ = value.toStringUtf8();
      }
    }

    private void clearDeviceType() {
      this.deviceType_ = getDefaultInstance().getDeviceType();
    }

    public String getName() {
      return this.name_;
    }

    public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.name_ = value;
      }
    }

    private void setNameBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
      }
    }

    private void clearName() {
      this.name_ = getDefaultInstance().getName();
    }

    public String getDeviceArea() {
      return this.deviceArea_;
    }

    public ByteString getDeviceAreaBytes() {
      return ByteString.copyFromUtf8(this.deviceArea_);
    }

    private void setDeviceArea(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.deviceArea_ = value;
      }
    }

    private void setDeviceAreaBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.deviceArea_ = value.toStringUtf8();
      }
    }

    private void clearDeviceArea() {
      this.deviceArea_ = getDefaultInstance().getDeviceArea();
    }

    public String getState() {
      return this.state_;
    }

    public ByteString getStateBytes() {
      return ByteString.copyFromUtf8(this.state_);
    }

    private void setState(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.state_ = value;
      }
    }

    private void setStateBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.state_ = value.toStringUtf8();
      }
    }

    private void clearState() {
      this.state_ = getDefaultInstance().getState();
    }

    public String getIsEnable() {
      return this.isEnable_;
    }

    public ByteString getIsEnableBytes() {
      return ByteString.copyFromUtf8(this.isEnable_);
    }

    private void setIsEnable(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.isEnable_ = value;
      }
    }

    private void setIsEnableBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.isEnable_ = value.toStringUtf8();
      }
    }

    private void clearIsEnable() {
      this.isEnable_ = getDefaultInstance().getIsEnable();
    }

    public static DeviceInfo.Builder newBuilder() {
      return (DeviceInfo.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceInfo.Builder newBuilder(DeviceInfo prototype) {
      return (DeviceInfo.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeviceInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (DeviceInfo) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (DeviceInfo) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (DeviceInfo) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (DeviceInfo) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceInfo parseFrom(InputStream input) throws IOException {
      return (DeviceInfo) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (DeviceInfo) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceInfo parseFrom(CodedInputStream input) throws IOException {
      return (DeviceInfo) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (DeviceInfo) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (DeviceInfo) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (DeviceInfo) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceInfo parseDelimitedFrom(InputStream input) throws IOException {
      return (DeviceInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (DeviceInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DeviceInfo();
        case NEW_BUILDER:
          return new DeviceInfo.Builder();
        case BUILD_MESSAGE_INFO:
          Object[] objects = new Object[]{"id_", "storeId_", "deviceSerial_", "validateCode_", "deviceChannel_", "deviceType_", "name_", "deviceArea_", "state_", "isEnable_"};
          String info = "\0\n\0\0\u0001\n\n\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<DeviceInfo> parser = PARSER;
          if (parser == null) {
            synchronized (DeviceInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<DeviceInfo>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }

          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<DeviceInfo, DeviceInfo.Builder> implements DeviceInfoOrBuilder {
      private Builder() {
        super(DeviceInfo.DEFAULT_INSTANCE);
      }

      public String getId() {
        return ((DeviceInfo) this.instance).getId();
      }

      public ByteString getIdBytes() {
        return ((DeviceInfo) this.instance).getIdBytes();
      }

      public DeviceInfo.Builder setId(String value) {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).setId(value);
        return this;
      }

      public DeviceInfo.Builder setIdBytes(ByteString value) {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).setIdBytes(value);
        return this;
      }

      public DeviceInfo.Builder clearId() {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).clearId();
        return this;
      }

      public String getStoreId() {
        return ((DeviceInfo) this.instance).getStoreId();
      }

      public ByteString getStoreIdBytes() {
        return ((DeviceInfo) this.instance).getStoreIdBytes();
      }

      public DeviceInfo.Builder setStoreId(String value) {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).setStoreId(value);
        return this;
      }

      public DeviceInfo.Builder setStoreIdBytes(ByteString value) {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).setStoreIdBytes(value);
        return this;
      }

      public DeviceInfo.Builder clearStoreId() {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).clearStoreId();
        return this;
      }

      public String getDeviceSerial() {
        return ((DeviceInfo) this.instance).getDeviceSerial();
      }

      public ByteString getDeviceSerialBytes() {
        return ((DeviceInfo) this.instance).getDeviceSerialBytes();
      }

      public DeviceInfo.Builder setDeviceSerial(String value) {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).setDeviceSerial(value);
        return this;
      }

      public DeviceInfo.Builder setDeviceSerialBytes(ByteString value) {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).setDeviceSerialBytes(value);
        return this;
      }

      public DeviceInfo.Builder clearDeviceSerial() {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).clearDeviceSerial();
        return this;
      }

      public String getValidateCode() {
        return ((DeviceInfo) this.instance).getValidateCode();
      }

      public ByteString getValidateCodeBytes() {
        return ((DeviceInfo) this.instance).getValidateCodeBytes();
      }

      public DeviceInfo.Builder setValidateCode(String value) {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).setValidateCode(value);
        return this;
      }

      public DeviceInfo.Builder setValidateCodeBytes(ByteString value) {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).setValidateCodeBytes(value);
        return this;
      }

      public DeviceInfo.Builder clearValidateCode() {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).clearValidateCode();
        return this;
      }

      public String getDeviceChannel() {
        return ((DeviceInfo) this.instance).getDeviceChannel();
      }

      public ByteString getDeviceChannelBytes() {
        return ((DeviceInfo) this.instance).getDeviceChannelBytes();
      }

      public DeviceInfo.Builder setDeviceChannel(String value) {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).setDeviceChannel(value);
        return this;
      }

      public DeviceInfo.Builder setDeviceChannelBytes(ByteString value) {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).setDeviceChannelBytes(value);
        return this;
      }

      public DeviceInfo.Builder clearDeviceChannel() {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).clearDeviceChannel();
        return this;
      }

      public String getDeviceType() {
        return ((DeviceInfo) this.instance).getDeviceType();
      }

      public ByteString getDeviceTypeBytes() {
        return ((DeviceInfo) this.instance).getDeviceTypeBytes();
      }

      public DeviceInfo.Builder setDeviceType(String value) {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).setDeviceType(value);
        return this;
      }

      public DeviceInfo.Builder setDeviceTypeBytes(ByteString value) {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).setDeviceTypeBytes(value);
        return this;
      }

      public DeviceInfo.Builder clearDeviceType() {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).clearDeviceType();
        return this;
      }

      public String getName() {
        return ((DeviceInfo) this.instance).getName();
      }

      public ByteString getNameBytes() {
        return ((DeviceInfo) this.instance).getNameBytes();
      }

      public DeviceInfo.Builder setName(String value) {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).setName(value);
        return this;
      }

      public DeviceInfo.Builder setNameBytes(ByteString value) {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).setNameBytes(value);
        return this;
      }

      public DeviceInfo.Builder clearName() {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).clearName();
        return this;
      }

      public String getDeviceArea() {
        return ((DeviceInfo) this.instance).getDeviceArea();
      }

      public ByteString getDeviceAreaBytes() {
        return ((DeviceInfo) this.instance).getDeviceAreaBytes();
      }

      public DeviceInfo.Builder setDeviceArea(String value) {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).setDeviceArea(value);
        return this;
      }

      public DeviceInfo.Builder setDeviceAreaBytes(ByteString value) {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).setDeviceAreaBytes(value);
        return this;
      }

      public DeviceInfo.Builder clearDeviceArea() {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).clearDeviceArea();
        return this;
      }

      public String getState() {
        return ((DeviceInfo) this.instance).getState();
      }

      public ByteString getStateBytes() {
        return ((DeviceInfo) this.instance).getStateBytes();
      }

      public DeviceInfo.Builder setState(String value) {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).setState(value);
        return this;
      }

      public DeviceInfo.Builder setStateBytes(ByteString value) {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).setStateBytes(value);
        return this;
      }

      public DeviceInfo.Builder clearState() {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).clearState();
        return this;
      }

      public String getIsEnable() {
        return ((DeviceInfo) this.instance).getIsEnable();
      }

      public ByteString getIsEnableBytes() {
        return ((DeviceInfo) this.instance).getIsEnableBytes();
      }

      public DeviceInfo.Builder setIsEnable(String value) {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).setIsEnable(value);
        return this;
      }

      public DeviceInfo.Builder setIsEnableBytes(ByteString value) {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).setIsEnableBytes(value);
        return this;
      }

      public DeviceInfo.Builder clearIsEnable() {
        this.copyOnWrite();
        ((DeviceInfo) this.instance).clearIsEnable();
        return this;
      }
    }
  }

  public interface StoreInfoListOrBuilder extends MessageLiteOrBuilder {

    MessageLite getDefaultInstanceForType();

    List<StoreInfo> getItemsList();

    StoreInfo getItems(int index);

    int getItemsCount();

    @Override
    boolean isInitialized();
  }

  public static final class StoreInfoList extends
      GeneratedMessageLite<StoreInfoList, StoreInfoList.Builder> implements StoreInfoListOrBuilder {
    private static final StoreInfoList DEFAULT_INSTANCE = new StoreInfoList();
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static volatile Parser<StoreInfoList> PARSER;
    private Internal.ProtobufList<StoreInfo> items_;

    static {
      GeneratedMessageLite.registerDefaultInstance(StoreInfoList.class, DEFAULT_INSTANCE);
    }

    private StoreInfoList() {
      this.items_ = emptyProtobufList();
    }

    public static StoreInfoList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<StoreInfoList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public List<StoreInfo> getItemsList() {
      return this.items_;
    }

    public List<? extends StoreInfoOrBuilder> getItemsOrBuilderList() {
      return this.items_;
    }

    public int getItemsCount() {
      return this.items_.size();
    }

    public StoreInfo getItems(int index) {
      return (StoreInfo) this.items_.get(index);
    }

    public StoreInfoOrBuilder getItemsOrBuilder(int index) {
      return (StoreInfoOrBuilder) this.items_.get(index);
    }

    private void ensureItemsIsMutable() {
      if (!this.items_.isModifiable()) {
        this.items_ = mutableCopy(this.items_);
      }

    }

    private void setItems(int index, StoreInfo value) {
      if (value != null) {
        this.ensureItemsIsMutable();
        this.items_.set(index, value);
      } else {
        throw new NullPointerException();
      }
    }

    private void addItems(StoreInfo value) {
      if (value != null) {
        this.ensureItemsIsMutable();
        this.items_.add(value);
      } else {
        throw new NullPointerException();
      }
    }

    private void addItems(int index, StoreInfo value) {
      if (value != null) {
        this.ensureItemsIsMutable();
        this.items_.add(index, value);
      } else {
        throw new NullPointerException();
      }
    }

    private void addAllItems(Iterable<? extends StoreInfo> values) {
      this.ensureItemsIsMutable();
      AbstractMessageLite.addAll(values, this.items_);
    }

    private void clearItems() {
      this.items_ = emptyProtobufList();
    }

    private void removeItems(int index) {
      this.ensureItemsIsMutable();
      this.items_.remove(index);
    }

    public static StoreInfoList.Builder newBuilder() {
      return (StoreInfoList.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StoreInfoList.Builder newBuilder(StoreInfoList prototype) {
      return (StoreInfoList.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StoreInfoList parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (StoreInfoList) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StoreInfoList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (StoreInfoList) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StoreInfoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (StoreInfoList) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StoreInfoList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (StoreInfoList) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StoreInfoList parseFrom(InputStream input) throws IOException {
      return (StoreInfoList) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StoreInfoList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (StoreInfoList) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StoreInfoList parseFrom(CodedInputStream input) throws IOException {
      return (StoreInfoList) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StoreInfoList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (StoreInfoList) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StoreInfoList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (StoreInfoList) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StoreInfoList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (StoreInfoList) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StoreInfoList parseDelimitedFrom(InputStream input) throws IOException {
      return (StoreInfoList) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StoreInfoList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (StoreInfoList) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new StoreInfoList();
        case NEW_BUILDER:
          return new StoreInfoList.Builder();
        case BUILD_MESSAGE_INFO:
          Object[] objects = new Object[]{"items_", StoreInfo.class};
          String info = "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<StoreInfoList> parser = PARSER;
          if (parser == null) {
            synchronized (StoreInfoList.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<StoreInfoList>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }

          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<StoreInfoList, StoreInfoList.Builder> implements StoreInfoListOrBuilder {
      private Builder() {
        super(StoreInfoList.DEFAULT_INSTANCE);
      }

      public List<StoreInfo> getItemsList() {
        return Collections.unmodifiableList(((StoreInfoList) this.instance).getItemsList());
      }

      public int getItemsCount() {
        return ((StoreInfoList) this.instance).getItemsCount();
      }

      public StoreInfo getItems(int index) {
        return ((StoreInfoList) this.instance).getItems(index);
      }

      public StoreInfoList.Builder setItems(int index, StoreInfo value) {
        this.copyOnWrite();
        ((StoreInfoList) this.instance).setItems(index, value);
        return this;
      }

      public StoreInfoList.Builder setItems(int index, StoreInfo.Builder builderForValue) {
        this.copyOnWrite();
        ((StoreInfoList) this.instance).setItems(index, (StoreInfo) builderForValue.build());
        return this;
      }

      public StoreInfoList.Builder addItems(StoreInfo value) {
        this.copyOnWrite();
        ((StoreInfoList) this.instance).addItems(value);
        return this;
      }

      public StoreInfoList.Builder addItems(int index, StoreInfo value) {
        this.copyOnWrite();
        ((StoreInfoList) this.instance).addItems(index, value);
        return this;
      }

      public StoreInfoList.Builder addItems(StoreInfo.Builder builderForValue) {
        this.copyOnWrite();
        ((StoreInfoList) this.instance).addItems((StoreInfo) builderForValue.build());
        return this;
      }

      public StoreInfoList.Builder addItems(int index, StoreInfo.Builder builderForValue) {
        this.copyOnWrite();
        ((StoreInfoList) this.instance).addItems(index, (StoreInfo) builderForValue.build());
        return this;
      }

      public StoreInfoList.Builder addAllItems(Iterable<? extends StoreInfo> values) {
        this.copyOnWrite();
        ((StoreInfoList) this.instance).addAllItems(values);
        return this;
      }

      public StoreInfoList.Builder clearItems() {
        this.copyOnWrite();
        ((StoreInfoList) this.instance).clearItems();
        return this;
      }

      public StoreInfoList.Builder removeItems(int index) {
        this.copyOnWrite();
        ((StoreInfoList) this.instance).removeItems(index);
        return this;
      }
    }
  }

  public interface StoreInfoOrBuilder extends MessageLiteOrBuilder {

    MessageLite getDefaultInstanceForType();

    String getId();

    ByteString getIdBytes();

    String getName();

    ByteString getNameBytes();

    String getStoreNo();

    ByteString getStoreNoBytes();

    String getStoreSn();

    ByteString getStoreSnBytes();

    String getBuildState();

    ByteString getBuildStateBytes();

    int getOnLineDeviceNum();

    int getOffLineDeviceNum();

    String getContactName();

    ByteString getContactNameBytes();

    String getContactPhone();

    ByteString getContactPhoneBytes();

    String getIsSupervise();

    ByteString getIsSuperviseBytes();

    String getBeginSuperviseTime();

    ByteString getBeginSuperviseTimeBytes();

    String getEndSuperviseTime();

    ByteString getEndSuperviseTimeBytes();

    String getAddress();

    ByteString getAddressBytes();

    String getShortAddress();

    ByteString getShortAddressBytes();

    String getTag();

    ByteString getTagBytes();

    String getRegionCode();

    ByteString getRegionCodeBytes();

    double getLongitude();

    double getLatitude();

    String getPhotoUrl();

    ByteString getPhotoUrlBytes();

    String getSuperviseLogId();

    ByteString getSuperviseLogIdBytes();

    String getState();

    ByteString getStateBytes();

    String getIsThirdShop();

    ByteString getIsThirdShopBytes();

    boolean getIsRcygStore();

    @Override
    boolean isInitialized();
  }

  public static final class StoreInfo extends
      GeneratedMessageLite<StoreInfo, StoreInfo.Builder> implements StoreInfoOrBuilder {
    private static final StoreInfo DEFAULT_INSTANCE = new StoreInfo();
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int STORENO_FIELD_NUMBER = 3;
    public static final int STORESN_FIELD_NUMBER = 4;
    public static final int BUILDSTATE_FIELD_NUMBER = 5;
    public static final int ONLINEDEVICENUM_FIELD_NUMBER = 6;
    public static final int OFFLINEDEVICENUM_FIELD_NUMBER = 7;
    public static final int CONTACTNAME_FIELD_NUMBER = 8;
    public static final int CONTACTPHONE_FIELD_NUMBER = 9;
    public static final int ISSUPERVISE_FIELD_NUMBER = 10;
    public static final int BEGINSUPERVISETIME_FIELD_NUMBER = 11;
    public static final int ENDSUPERVISETIME_FIELD_NUMBER = 12;
    public static final int ADDRESS_FIELD_NUMBER = 13;
    public static final int SHORTADDRESS_FIELD_NUMBER = 14;
    public static final int TAG_FIELD_NUMBER = 15;
    public static final int REGIONCODE_FIELD_NUMBER = 16;
    public static final int LONGITUDE_FIELD_NUMBER = 17;
    public static final int LATITUDE_FIELD_NUMBER = 18;
    public static final int PHOTOURL_FIELD_NUMBER = 19;
    public static final int SUPERVISELOGID_FIELD_NUMBER = 20;
    public static final int STATE_FIELD_NUMBER = 21;
    public static final int ISTHIRDSHOP_FIELD_NUMBER = 22;
    public static final int ISRCYGSTORE_FIELD_NUMBER = 23;
    private static volatile Parser<StoreInfo> PARSER;
    private String id_ = "";
    private String name_ = "";
    private String storeNo_ = "";
    private String storeSn_ = "";
    private String buildState_ = "";
    private int onLineDeviceNum_;
    private int offLineDeviceNum_;
    private String contactName_ = "";
    private String contactPhone_ = "";
    private String isSupervise_ = "";
    private String beginSuperviseTime_ = "";
    private String endSuperviseTime_ = "";
    private String address_ = "";
    private String shortAddress_ = "";
    private String tag_ = "";
    private String regionCode_ = "";
    private double longitude_;
    private double latitude_;
    private String photoUrl_ = "";
    private String superviseLogId_ = "";
    private String state_ = "";
    private String isThirdShop_ = "";
    private boolean isRcygStore_;

    static {
      GeneratedMessageLite.registerDefaultInstance(StoreInfo.class, DEFAULT_INSTANCE);
    }

    private StoreInfo() {
    }

    public static StoreInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<StoreInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public String getId() {
      return this.id_;
    }

    public ByteString getIdBytes() {
      return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.id_ = value;
      }
    }

    private void setIdBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
      }
    }

    private void clearId() {
      this.id_ = getDefaultInstance().getId();
    }

    public String getName() {
      return this.name_;
    }

    public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.name_ = value;
      }
    }

    private void setNameBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
      }
    }

    private void clearName() {
      this.name_ = getDefaultInstance().getName();
    }

    public String getStoreNo() {
      return this.storeNo_;
    }

    public ByteString getStoreNoBytes() {
      return ByteString.copyFromUtf8(this.storeNo_);
    }

    private void setStoreNo(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.storeNo_ = value;
      }
    }

    private void setStoreNoBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.storeNo_ = value.toStringUtf8();
      }
    }

    private void clearStoreNo() {
      this.storeNo_ = getDefaultInstance().getStoreNo();
    }

    public String getStoreSn() {
      return this.storeSn_;
    }

    public ByteString getStoreSnBytes() {
      return ByteString.copyFromUtf8(this.storeSn_);
    }

    private void setStoreSn(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.storeSn_ = value;
      }
    }

    private void setStoreSnBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.storeSn_ = value.toStringUtf8();
      }
    }

    private void clearStoreSn() {
      this.storeSn_ = getDefaultInstance().getStoreSn();
    }

    public String getBuildState() {
      return this.buildState_;
    }

    public ByteString getBuildStateBytes() {
      return ByteString.copyFromUtf8(this.buildState_);
    }

    private void setBuildState(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.buildState_ = value;
      }
    }

    private void setBuildStateBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.buildState_ = value.toStringUtf8();
      }
    }

    private void clearBuildState() {
      this.buildState_ = getDefaultInstance().getBuildState();
    }

    public int getOnLineDeviceNum() {
      return this.onLineDeviceNum_;
    }

    private void setOnLineDeviceNum(int value) {
      this.onLineDeviceNum_ = value;
    }

    private void clearOnLineDeviceNum() {
      this.onLineDeviceNum_ = 0;
    }

    public int getOffLineDeviceNum() {
      return this.offLineDeviceNum_;
    }

    private void setOffLineDeviceNum(int value) {
      this.offLineDeviceNum_ = value;
    }

    private void clearOffLineDeviceNum() {
      this.offLineDeviceNum_ = 0;
    }

    public String getContactName() {
      return this.contactName_;
    }

    public ByteString getContactNameBytes() {
      return ByteString.copyFromUtf8(this.contactName_);
    }

    private void setContactName(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.contactName_ = value;
      }
    }

    private void setContactNameBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.contactName_ = value.toStringUtf8();
      }
    }

    private void clearContactName() {
      this.contactName_ = getDefaultInstance().getContactName();
    }

    public String getContactPhone() {
      return this.contactPhone_;
    }

    public ByteString getContactPhoneBytes() {
      return ByteString.copyFromUtf8(this.contactPhone_);
    }

    private void setContactPhone(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.contactPhone_ = value;
      }
    }

    private void setContactPhoneBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.contactPhone_ = value.toStringUtf8();
      }
    }

    private void clearContactPhone() {
      this.contactPhone_ = getDefaultInstance().getContactPhone();
    }

    public String getIsSupervise() {
      return this.isSupervise_;
    }

    public ByteString getIsSuperviseBytes() {
      return ByteString.copyFromUtf8(this.isSupervise_);
    }

    private void setIsSupervise(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.isSupervise_ = value;
      }
    }

    private void setIsSuperviseBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.isSupervise_ = value.toStringUtf8();
      }
    }

    private void clearIsSupervise() {
      this.isSupervise_ = getDefaultInstance().getIsSupervise();
    }

    public String getBeginSuperviseTime() {
      return this.beginSuperviseTime_;
    }

    public ByteString getBeginSuperviseTimeBytes() {
      return ByteString.copyFromUtf8(this.beginSuperviseTime_);
    }

    private void setBeginSuperviseTime(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.beginSuperviseTime_ = value;
      }
    }

    private void setBeginSuperviseTimeBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.beginSuperviseTime_ = value.toStringUtf8();
      }
    }

    private void clearBeginSuperviseTime() {
      this.beginSuperviseTime_ = getDefaultInstance().getBeginSuperviseTime();
    }

    public String getEndSuperviseTime() {
      return this.endSuperviseTime_;
    }

    public ByteString getEndSuperviseTimeBytes() {
      return ByteString.copyFromUtf8(this.endSuperviseTime_);
    }

    private void setEndSuperviseTime(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.endSuperviseTime_ = value;
      }
    }

    private void setEndSuperviseTimeBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.endSuperviseTime_ = value.toStringUtf8();
      }
    }

    private void clearEndSuperviseTime() {
      this.endSuperviseTime_ = getDefaultInstance().getEndSuperviseTime();
    }

    public String getAddress() {
      return this.address_;
    }

    public ByteString getAddressBytes() {
      return ByteString.copyFromUtf8(this.address_);
    }

    private void setAddress(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.address_ = value;
      }
    }

    private void setAddressBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.address_ = value.toStringUtf8();
      }
    }

    private void clearAddress() {
      this.address_ = getDefaultInstance().getAddress();
    }

    public String getShortAddress() {
      return this.shortAddress_;
    }

    public ByteString getShortAddressBytes() {
      return ByteString.copyFromUtf8(this.shortAddress_);
    }

    private void setShortAddress(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.shortAddress_ = value;
      }
    }

    private void setShortAddressBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.shortAddress_ = value.toStringUtf8();
      }
    }

    private void clearShortAddress() {
      this.shortAddress_ = getDefaultInstance().getShortAddress();
    }

    public String getTag() {
      return this.tag_;
    }

    public ByteString getTagBytes() {
      return ByteString.copyFromUtf8(this.tag_);
    }

    private void setTag(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.tag_ = value;
      }
    }

    private void setTagBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.tag_ = value.toStringUtf8();
      }
    }

    private void clearTag() {
      this.tag_ = getDefaultInstance().getTag();
    }

    public String getRegionCode() {
      return this.regionCode_;
    }

    public ByteString getRegionCodeBytes() {
      return ByteString.copyFromUtf8(this.regionCode_);
    }

    private void setRegionCode(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.regionCode_ = value;
      }
    }

    private void setRegionCodeBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.regionCode_ = value.toStringUtf8();
      }
    }

    private void clearRegionCode() {
      this.regionCode_ = getDefaultInstance().getRegionCode();
    }

    public double getLongitude() {
      return this.longitude_;
    }

    private void setLongitude(double value) {
      this.longitude_ = value;
    }

    private void clearLongitude() {
      this.longitude_ = 0.0D;
    }

    public double getLatitude() {
      return this.latitude_;
    }

    private void setLatitude(double value) {
      this.latitude_ = value;
    }

    private void clearLatitude() {
      this.latitude_ = 0.0D;
    }

    public String getPhotoUrl() {
      return this.photoUrl_;
    }

    public ByteString getPhotoUrlBytes() {
      return ByteString.copyFromUtf8(this.photoUrl_);
    }

    private void setPhotoUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.photoUrl_ = value;
      }
    }

    private void setPhotoUrlBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.photoUrl_ = value.toStringUtf8();
      }
    }

    private void clearPhotoUrl() {
      this.photoUrl_ = getDefaultInstance().getPhotoUrl();
    }

    public String getSuperviseLogId() {
      return this.superviseLogId_;
    }

    public ByteString getSuperviseLogIdBytes() {
      return ByteString.copyFromUtf8(this.superviseLogId_);
    }

    private void setSuperviseLogId(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.superviseLogId_ = value;
      }
    }

    private void setSuperviseLogIdBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.superviseLogId_ = value.toStringUtf8();
      }
    }

    private void clearSuperviseLogId() {
      this.superviseLogId_ = getDefaultInstance().getSuperviseLogId();
    }

    public String getState() {
      return this.state_;
    }

    public ByteString getStateBytes() {
      return ByteString.copyFromUtf8(this.state_);
    }

    private void setState(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.state_ = value;
      }
    }

    private void setStateBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.state_ = value.toStringUtf8();
      }
    }

    private void clearState() {
      this.state_ = getDefaultInstance().getState();
    }

    public String getIsThirdShop() {
      return this.isThirdShop_;
    }

    public ByteString getIsThirdShopBytes() {
      return ByteString.copyFromUtf8(this.isThirdShop_);
    }

    private void setIsThirdShop(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        this.isThirdShop_ = value;
      }
    }

    private void setIsThirdShopBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        checkByteStringIsUtf8(value);
        this.isThirdShop_ = value.toStringUtf8();
      }
    }

    private void clearIsThirdShop() {
      this.isThirdShop_ = getDefaultInstance().getIsThirdShop();
    }

    public boolean getIsRcygStore() {
      return this.isRcygStore_;
    }

    private void setIsRcygStore(boolean value) {
      this.isRcygStore_ = value;
    }

    private void clearIsRcygStore() {
      this.isRcygStore_ = false;
    }

    public static StoreInfo.Builder newBuilder() {
      return (StoreInfo.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StoreInfo.Builder newBuilder(StoreInfo prototype) {
      return (StoreInfo.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StoreInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (StoreInfo) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StoreInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (StoreInfo) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StoreInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (StoreInfo) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StoreInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (StoreInfo) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StoreInfo parseFrom(InputStream input) throws IOException {
      return (StoreInfo) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StoreInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (StoreInfo) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StoreInfo parseFrom(CodedInputStream input) throws IOException {
      return (StoreInfo) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StoreInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (StoreInfo) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StoreInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (StoreInfo) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StoreInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (StoreInfo) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StoreInfo parseDelimitedFrom(InputStream input) throws IOException {
      return (StoreInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StoreInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (StoreInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new StoreInfo();
        case NEW_BUILDER:
          return new StoreInfo.Builder();
        case BUILD_MESSAGE_INFO:
          Object[] objects = new Object[]{"id_", "name_", "storeNo_", "storeSn_", "buildState_", "onLineDeviceNum_", "offLineDeviceNum_", "contactName_", "contactPhone_", "isSupervise_", "beginSuperviseTime_", "endSuperviseTime_", "address_", "shortAddress_", "tag_", "regionCode_", "longitude_", "latitude_", "photoUrl_", "superviseLogId_", "state_", "isThirdShop_", "isRcygStore_"};
          String info = "\0\u0017\0\0\u0001\u0017\u0017\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0004\u0007\u0004\b\u0208\t\u0208\n\u0208\u000b\u0208\f\u0208\r\u0208\u000e\u0208\u000f\u0208\u0010\u0208\u0011\0\u0012\0\u0013\u0208\u0014\u0208\u0015\u0208\u0016\u0208\u0017\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<StoreInfo> parser = PARSER;
          if (parser == null) {
            synchronized (StoreInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<StoreInfo>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }

          return parser;
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<StoreInfo, StoreInfo.Builder> implements StoreInfoOrBuilder {
      private Builder() {
        super(StoreInfo.DEFAULT_INSTANCE);
      }

      public String getId() {
        return ((StoreInfo) this.instance).getId();
      }

      public ByteString getIdBytes() {
        return ((StoreInfo) this.instance).getIdBytes();
      }

      public StoreInfo.Builder setId(String value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setId(value);
        return this;
      }

      public StoreInfo.Builder setIdBytes(ByteString value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setIdBytes(value);
        return this;
      }

      public StoreInfo.Builder clearId() {
        this.copyOnWrite();
        ((StoreInfo) this.instance).clearId();
        return this;
      }

      public String getName() {
        return ((StoreInfo) this.instance).getName();
      }

      public ByteString getNameBytes() {
        return ((StoreInfo) this.instance).getNameBytes();
      }

      public StoreInfo.Builder setName(String value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setName(value);
        return this;
      }

      public StoreInfo.Builder setNameBytes(ByteString value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setNameBytes(value);
        return this;
      }

      public StoreInfo.Builder clearName() {
        this.copyOnWrite();
        ((StoreInfo) this.instance).clearName();
        return this;
      }

      public String getStoreNo() {
        return ((StoreInfo) this.instance).getStoreNo();
      }

      public ByteString getStoreNoBytes() {
        return ((StoreInfo) this.instance).getStoreNoBytes();
      }

      public StoreInfo.Builder setStoreNo(String value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setStoreNo(value);
        return this;
      }

      public StoreInfo.Builder setStoreNoBytes(ByteString value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setStoreNoBytes(value);
        return this;
      }

      public StoreInfo.Builder clearStoreNo() {
        this.copyOnWrite();
        ((StoreInfo) this.instance).clearStoreNo();
        return this;
      }

      public String getStoreSn() {
        return ((StoreInfo) this.instance).getStoreSn();
      }

      public ByteString getStoreSnBytes() {
        return ((StoreInfo) this.instance).getStoreSnBytes();
      }

      public StoreInfo.Builder setStoreSn(String value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setStoreSn(value);
        return this;
      }

      public StoreInfo.Builder setStoreSnBytes(ByteString value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setStoreSnBytes(value);
        return this;
      }

      public StoreInfo.Builder clearStoreSn() {
        this.copyOnWrite();
        ((StoreInfo) this.instance).clearStoreSn();
        return this;
      }

      public String getBuildState() {
        return ((StoreInfo) this.instance).getBuildState();
      }

      public ByteString getBuildStateBytes() {
        return ((StoreInfo) this.instance).getBuildStateBytes();
      }

      public StoreInfo.Builder setBuildState(String value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setBuildState(value);
        return this;
      }

      public StoreInfo.Builder setBuildStateBytes(ByteString value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setBuildStateBytes(value);
        return this;
      }

      public StoreInfo.Builder clearBuildState() {
        this.copyOnWrite();
        ((StoreInfo) this.instance).clearBuildState();
        return this;
      }

      public int getOnLineDeviceNum() {
        return ((StoreInfo) this.instance).getOnLineDeviceNum();
      }

      public StoreInfo.Builder setOnLineDeviceNum(int value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setOnLineDeviceNum(value);
        return this;
      }

      public StoreInfo.Builder clearOnLineDeviceNum() {
        this.copyOnWrite();
        ((StoreInfo) this.instance).clearOnLineDeviceNum();
        return this;
      }

      public int getOffLineDeviceNum() {
        return ((StoreInfo) this.instance).getOffLineDeviceNum();
      }

      public StoreInfo.Builder setOffLineDeviceNum(int value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setOffLineDeviceNum(value);
        return this;
      }

      public StoreInfo.Builder clearOffLineDeviceNum() {
        this.copyOnWrite();
        ((StoreInfo) this.instance).clearOffLineDeviceNum();
        return this;
      }

      public String getContactName() {
        return ((StoreInfo) this.instance).getContactName();
      }

      public ByteString getContactNameBytes() {
        return ((StoreInfo) this.instance).getContactNameBytes();
      }

      public StoreInfo.Builder setContactName(String value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setContactName(value);
        return this;
      }

      public StoreInfo.Builder setContactNameBytes(ByteString value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setContactNameBytes(value);
        return this;
      }

      public StoreInfo.Builder clearContactName() {
        this.copyOnWrite();
        ((StoreInfo) this.instance).clearContactName();
        return this;
      }

      public String getContactPhone() {
        return ((StoreInfo) this.instance).getContactPhone();
      }

      public ByteString getContactPhoneBytes() {
        return ((StoreInfo) this.instance).getContactPhoneBytes();
      }

      public StoreInfo.Builder setContactPhone(String value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setContactPhone(value);
        return this;
      }

      public StoreInfo.Builder setContactPhoneBytes(ByteString value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setContactPhoneBytes(value);
        return this;
      }

      public StoreInfo.Builder clearContactPhone() {
        this.copyOnWrite();
        ((StoreInfo) this.instance).clearContactPhone();
        return this;
      }

      public String getIsSupervise() {
        return ((StoreInfo) this.instance).getIsSupervise();
      }

      public ByteString getIsSuperviseBytes() {
        return ((StoreInfo) this.instance).getIsSuperviseBytes();
      }

      public StoreInfo.Builder setIsSupervise(String value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setIsSupervise(value);
        return this;
      }

      public StoreInfo.Builder setIsSuperviseBytes(ByteString value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setIsSuperviseBytes(value);
        return this;
      }

      public StoreInfo.Builder clearIsSupervise() {
        this.copyOnWrite();
        ((StoreInfo) this.instance).clearIsSupervise();
        return this;
      }

      public String getBeginSuperviseTime() {
        return ((StoreInfo) this.instance).getBeginSuperviseTime();
      }

      public ByteString getBeginSuperviseTimeBytes() {
        return ((StoreInfo) this.instance).getBeginSuperviseTimeBytes();
      }

      public StoreInfo.Builder setBeginSuperviseTime(String value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setBeginSuperviseTime(value);
        return this;
      }

      public StoreInfo.Builder setBeginSuperviseTimeBytes(ByteString value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setBeginSuperviseTimeBytes(value);
        return this;
      }

      public StoreInfo.Builder clearBeginSuperviseTime() {
        this.copyOnWrite();
        ((StoreInfo) this.instance).clearBeginSuperviseTime();
        return this;
      }

      public String getEndSuperviseTime() {
        return ((StoreInfo) this.instance).getEndSuperviseTime();
      }

      public ByteString getEndSuperviseTimeBytes() {
        return ((StoreInfo) this.instance).getEndSuperviseTimeBytes();
      }

      public StoreInfo.Builder setEndSuperviseTime(String value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setEndSuperviseTime(value);
        return this;
      }

      public StoreInfo.Builder setEndSuperviseTimeBytes(ByteString value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setEndSuperviseTimeBytes(value);
        return this;
      }

      public StoreInfo.Builder clearEndSuperviseTime() {
        this.copyOnWrite();
        ((StoreInfo) this.instance).clearEndSuperviseTime();
        return this;
      }

      public String getAddress() {
        return ((StoreInfo) this.instance).getAddress();
      }

      public ByteString getAddressBytes() {
        return ((StoreInfo) this.instance).getAddressBytes();
      }

      public StoreInfo.Builder setAddress(String value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setAddress(value);
        return this;
      }

      public StoreInfo.Builder setAddressBytes(ByteString value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setAddressBytes(value);
        return this;
      }

      public StoreInfo.Builder clearAddress() {
        this.copyOnWrite();
        ((StoreInfo) this.instance).clearAddress();
        return this;
      }

      public String getShortAddress() {
        return ((StoreInfo) this.instance).getShortAddress();
      }

      public ByteString getShortAddressBytes() {
        return ((StoreInfo) this.instance).getShortAddressBytes();
      }

      public StoreInfo.Builder setShortAddress(String value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setShortAddress(value);
        return this;
      }

      public StoreInfo.Builder setShortAddressBytes(ByteString value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setShortAddressBytes(value);
        return this;
      }

      public StoreInfo.Builder clearShortAddress() {
        this.copyOnWrite();
        ((StoreInfo) this.instance).clearShortAddress();
        return this;
      }

      public String getTag() {
        return ((StoreInfo) this.instance).getTag();
      }

      public ByteString getTagBytes() {
        return ((StoreInfo) this.instance).getTagBytes();
      }

      public StoreInfo.Builder setTag(String value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setTag(value);
        return this;
      }

      public StoreInfo.Builder setTagBytes(ByteString value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setTagBytes(value);
        return this;
      }

      public StoreInfo.Builder clearTag() {
        this.copyOnWrite();
        ((StoreInfo) this.instance).clearTag();
        return this;
      }

      public String getRegionCode() {
        return ((StoreInfo) this.instance).getRegionCode();
      }

      public ByteString getRegionCodeBytes() {
        return ((StoreInfo) this.instance).getRegionCodeBytes();
      }

      public StoreInfo.Builder setRegionCode(String value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setRegionCode(value);
        return this;
      }

      public StoreInfo.Builder setRegionCodeBytes(ByteString value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setRegionCodeBytes(value);
        return this;
      }

      public StoreInfo.Builder clearRegionCode() {
        this.copyOnWrite();
        ((StoreInfo) this.instance).clearRegionCode();
        return this;
      }

      public double getLongitude() {
        return ((StoreInfo) this.instance).getLongitude();
      }

      public StoreInfo.Builder setLongitude(double value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setLongitude(value);
        return this;
      }

      public StoreInfo.Builder clearLongitude() {
        this.copyOnWrite();
        ((StoreInfo) this.instance).clearLongitude();
        return this;
      }

      public double getLatitude() {
        return ((StoreInfo) this.instance).getLatitude();
      }

      public StoreInfo.Builder setLatitude(double value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setLatitude(value);
        return this;
      }

      public StoreInfo.Builder clearLatitude() {
        this.copyOnWrite();
        ((StoreInfo) this.instance).clearLatitude();
        return this;
      }

      public String getPhotoUrl() {
        return ((StoreInfo) this.instance).getPhotoUrl();
      }

      public ByteString getPhotoUrlBytes() {
        return ((StoreInfo) this.instance).getPhotoUrlBytes();
      }

      public StoreInfo.Builder setPhotoUrl(String value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setPhotoUrl(value);
        return this;
      }

      public StoreInfo.Builder setPhotoUrlBytes(ByteString value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setPhotoUrlBytes(value);
        return this;
      }

      public StoreInfo.Builder clearPhotoUrl() {
        this.copyOnWrite();
        ((StoreInfo) this.instance).clearPhotoUrl();
        return this;
      }

      public String getSuperviseLogId() {
        return ((StoreInfo) this.instance).getSuperviseLogId();
      }

      public ByteString getSuperviseLogIdBytes() {
        return ((StoreInfo) this.instance).getSuperviseLogIdBytes();
      }

      public StoreInfo.Builder setSuperviseLogId(String value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setSuperviseLogId(value);
        return this;
      }

      public StoreInfo.Builder setSuperviseLogIdBytes(ByteString value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setSuperviseLogIdBytes(value);
        return this;
      }

      public StoreInfo.Builder clearSuperviseLogId() {
        this.copyOnWrite();
        ((StoreInfo) this.instance).clearSuperviseLogId();
        return this;
      }

      public String getState() {
        return ((StoreInfo) this.instance).getState();
      }

      public ByteString getStateBytes() {
        return ((StoreInfo) this.instance).getStateBytes();
      }

      public StoreInfo.Builder setState(String value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setState(value);
        return this;
      }

      public StoreInfo.Builder setStateBytes(ByteString value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setStateBytes(value);
        return this;
      }

      public StoreInfo.Builder clearState() {
        this.copyOnWrite();
        ((StoreInfo) this.instance).clearState();
        return this;
      }

      public String getIsThirdShop() {
        return ((StoreInfo) this.instance).getIsThirdShop();
      }

      public ByteString getIsThirdShopBytes() {
        return ((StoreInfo) this.instance).getIsThirdShopBytes();
      }

      public StoreInfo.Builder setIsThirdShop(String value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setIsThirdShop(value);
        return this;
      }

      public StoreInfo.Builder setIsThirdShopBytes(ByteString value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setIsThirdShopBytes(value);
        return this;
      }

      public StoreInfo.Builder clearIsThirdShop() {
        this.copyOnWrite();
        ((StoreInfo) this.instance).clearIsThirdShop();
        return this;
      }

      public boolean getIsRcygStore() {
        return ((StoreInfo) this.instance).getIsRcygStore();
      }

      public StoreInfo.Builder setIsRcygStore(boolean value) {
        this.copyOnWrite();
        ((StoreInfo) this.instance).setIsRcygStore(value);
        return this;
      }

      public StoreInfo.Builder clearIsRcygStore() {
        this.copyOnWrite();
        ((StoreInfo) this.instance).clearIsRcygStore();
        return this;
      }
    }
  }
}
