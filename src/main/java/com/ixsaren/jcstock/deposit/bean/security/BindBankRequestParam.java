package com.ixsaren.jcstock.deposit.bean.security;

import java.io.Serializable;

public class BindBankRequestParam implements Serializable {
}
